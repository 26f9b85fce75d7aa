package miui.notification.management.widget.view.screenview;

import android.view.View;

/**
 * Maps public screen indices to inner (child) indices, which run backwards in RTL, and moves the
 * view to a screen at once.
 */
class ScreenNavigationHelper {
    private final ScreenView mScreenView;

    public ScreenNavigationHelper(ScreenView screenView) {
        mScreenView = screenView;
    }

    public boolean isRTL() {
        return mScreenView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The same index counted from the other end: 3 screens and index 0 give 2.
     */
    public int revertIndex(int index) {
        return mScreenView.getScreenCount() - 1 - index;
    }

    /**
     * An index that is already inner stays; a public one is reverted in RTL.
     */
    public int toInnerIndex(int index, boolean isInner) {
        return (isInner || !isRTL()) ? index : revertIndex(index);
    }

    public View getScreen(int index, boolean isInner) {
        int inner = toInnerIndex(index, isInner);
        if (inner < 0 || inner >= mScreenView.getScreenCount()) {
            return null;
        }
        return mScreenView.getChildAt(inner);
    }

    /**
     * Records the current inner screen and selects its indicator point.
     */
    public void setCurrentScreenInner(int index) {
        mScreenView.mCurrentScreen = index;
        mScreenView.mIndicatorHelper.updateSeekPoints(index);
    }

    /**
     * Jumps to the screen without animation: a running snap stops, the index is clamped to the
     * screens and the view scrolls to the screen's start.
     */
    public void setCurrentScreen(int index, boolean isInner) {
        int inner = toInnerIndex(index, isInner);
        if (!mScreenView.mScrollManager.isScrollerFinished()) {
            mScreenView.mScrollManager.abortScrollerAnimation();
        }
        int count = mScreenView.getScreenCount();
        inner = Math.max(0, Math.min(inner, count - 1));
        setCurrentScreenInner(inner);
        mScreenView.scrollTo(inner * mScreenView.mChildScreenWidth
                - mScreenView.mScrollManager.getScrollOffset(), 0);
        mScreenView.invalidate();
    }
}
