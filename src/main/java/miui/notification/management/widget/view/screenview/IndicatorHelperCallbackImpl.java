package miui.notification.management.widget.view.screenview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Gives the indicator helper the ScreenView's context, screens and children. */
class IndicatorHelperCallbackImpl implements ScreenIndicatorHelper.Callback {
    private final ScreenView mScreenView;

    IndicatorHelperCallbackImpl(ScreenView screenView) {
        mScreenView = screenView;
    }

    @Override
    public Context getContext() {
        return mScreenView.getContext();
    }

    @Override
    public int getScreenCount() {
        return mScreenView.getScreenCount();
    }

    @Override
    public int getCurrentScreen() {
        return mScreenView.mCurrentScreen;
    }

    @Override
    public int getWidth() {
        return mScreenView.getWidth();
    }

    @Override
    public int getHeight() {
        return mScreenView.getHeight();
    }

    @Override
    public void addIndicatorView(View indicator, ViewGroup.LayoutParams params) {
        // Indicators follow the screens, so they go last.
        mScreenView.superAddView(indicator, -1, params);
    }

    @Override
    public void removeIndicatorView(View indicator) {
        mScreenView.superRemoveViewAt(mScreenView.indexOfChild(indicator));
    }
}
