/*
 * Adapts ScreenView to the callback interface used by ScreenViewTouchHelper. The touch helper
 * reads touch slop, maximum velocity, screen width and scroll position straight from the view's
 * fields. Scroller queries, aborts and velocity snaps go to the view's ScreenViewScrollManager.
 * The mScrollManager and mNavigationHelper fields must be set before touch handling begins,
 * because they are dereferenced without checks.
 */
package miui.notification.management.widget.view.screenview;

import android.view.View;

import miui.notification.management.widget.view.screenview.gesture.ScreenViewTouchHelper;

class TouchHelperCallbackImpl implements ScreenViewTouchHelper.Callback {

    private final ScreenView mScreenView;

    public TouchHelperCallbackImpl(ScreenView screenView) {
        mScreenView = screenView;
    }

    @Override
    public void abortScrollerAnimation() {
        mScreenView.mScrollManager.abortScrollerAnimation();
    }

    @Override
    public void awakenScrollBars() {
        mScreenView.performAwakenScrollBars();
    }

    @Override
    public int getChildScreenWidth() {
        return mScreenView.mChildScreenWidth;
    }

    @Override
    public View getCurrentScreenView() {
        return mScreenView.mNavigationHelper.getScreen(mScreenView.mCurrentScreen, true);
    }

    @Override
    public int getMaximumVelocity() {
        return mScreenView.mMaximumVelocity;
    }

    @Override
    public int getScrollX() {
        return mScreenView.getScrollX();
    }

    @Override
    public int getTouchSlop() {
        return mScreenView.mTouchSlop;
    }

    @Override
    public boolean isScrollerFinished() {
        return mScreenView.mScrollManager.isScrollerFinished();
    }

    /**
     * A view that is not attached has no parent, so the request is dropped.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (mScreenView.getParent() != null) {
            mScreenView.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public void scrollToPosition(int x, int y) {
        mScreenView.scrollTo(x, y);
    }

    /**
     * The view's visible range is passed as the step size, so a fling moves by that many screens.
     */
    @Override
    public void snapByVelocity(int snapVelocity, int snapScreen) {
        mScreenView.mScrollManager.snapByVelocity(snapVelocity, snapScreen, mScreenView.mCurrentScreen,
                mScreenView.mVisibleRange);
    }
}
