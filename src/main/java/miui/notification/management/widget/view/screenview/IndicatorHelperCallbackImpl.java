package miui.notification.management.widget.view.screenview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the indicator helper ScreenView's size and children, and adds or removes indicator
 * children without counting them as screens.
 */
class IndicatorHelperCallbackImpl implements ScreenIndicatorHelper.Callback {
    private final ScreenView mScreenView;

    public IndicatorHelperCallbackImpl(ScreenView screenView) {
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
    public View getChildAt(int index) {
        return mScreenView.getChildAt(index);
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
    public void addIndicatorView(View indicator, ViewGroup.LayoutParams layoutParams) {
        // Appended after every screen, so indicators stay at the end of the child list.
        mScreenView.superAddView(indicator, -1, layoutParams);
    }

    @Override
    public void removeIndicatorView(View indicator) {
        int index = mScreenView.indexOfChild(indicator);
        if (index >= 0) {
            mScreenView.superRemoveViewAt(index);
        }
    }
}
