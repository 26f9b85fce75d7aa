/*
 * Implements ScrollManagerCallback by reading ScreenView's fields and helpers on every call rather
 * than caching them. Size, screen and mode changes in the view are therefore seen at once by the
 * scroll manager. getView and getScreenView return the same ScreenView. The View form is the
 * object whose scroll fields the manager writes by reflection. Committing the current screen goes
 * to the view's navigation helper, and indicator updates go to its indicator helper. Both helpers
 * must exist before the manager's computeScroll or snap completion runs.
 */
package miui.notification.management.widget.view.screenview;

import android.view.View;

import miui.notification.management.widget.view.screenview.gesture.ScreenViewTouchHelper;

class ScrollManagerCallbackImpl implements ScrollManagerCallback {

    private final ScreenView mScreenView;

    public ScrollManagerCallbackImpl(ScreenView screenView) {
        mScreenView = screenView;
    }

    @Override
    public int getChildScreenWidth() {
        return mScreenView.mChildScreenWidth;
    }

    @Override
    public int getCurrentScreen() {
        return mScreenView.mCurrentScreen;
    }

    @Override
    public int getScreenCount() {
        return mScreenView.getScreenCount();
    }

    @Override
    public ScreenView getScreenView() {
        return mScreenView;
    }

    @Override
    public int getScreenWidth() {
        return mScreenView.mScreenWidth;
    }

    @Override
    public ScreenViewTouchHelper getTouchHelper() {
        return mScreenView.mTouchHelper;
    }

    @Override
    public View getView() {
        return mScreenView;
    }

    @Override
    public int getViewScrollX() {
        return mScreenView.getScrollX();
    }

    @Override
    public int getVisibleRange() {
        return mScreenView.mVisibleRange;
    }

    @Override
    public void invalidate() {
        mScreenView.invalidate();
    }

    @Override
    public boolean isScrollWholeScreen() {
        return mScreenView.mScrollWholeScreen;
    }

    @Override
    public void postInvalidate() {
        mScreenView.postInvalidate();
    }

    @Override
    public void postInvalidateOnAnimation() {
        mScreenView.postInvalidateOnAnimation();
    }

    @Override
    public void setCurrentScreenInner(int currentScreen) {
        mScreenView.mNavigationHelper.setCurrentScreenInner(currentScreen);
    }

    @Override
    public void updateIndicatorPositions(int scrollX, boolean ensureSettled) {
        mScreenView.mIndicatorHelper.updateIndicatorPositions(scrollX, ensureSettled);
    }
}
