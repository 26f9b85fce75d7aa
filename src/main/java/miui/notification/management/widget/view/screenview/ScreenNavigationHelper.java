package miui.notification.management.widget.view.screenview;

import android.view.View;

/**
 * Screen indexes of a ScreenView: "inner" indexes are child positions; outside ones run the other
 * way in right-to-left layouts.
 */
class ScreenNavigationHelper {
    private final ScreenView mScreenView;

    ScreenNavigationHelper(ScreenView screenView) {
        mScreenView = screenView;
    }

    boolean isRTL() {
        return mScreenView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    int revertIndex(int index) {
        return mScreenView.getScreenCount() - 1 - index;
    }

    int toInnerIndex(int index, boolean inner) {
        return inner || !isRTL() ? index : revertIndex(index);
    }

    View getScreen(int index, boolean inner) {
        int i = toInnerIndex(index, inner);
        return i >= 0 && i < mScreenView.getScreenCount() ? mScreenView.getChildAt(i) : null;
    }

    /** Shows the screen at once (no animation). */
    void setCurrentScreen(int index, boolean inner) {
        int i = toInnerIndex(index, inner);
        setCurrentScreenInner(i);
        mScreenView.scrollTo(mScreenView.mCurrentScreen * mScreenView.mChildScreenWidth
                - mScreenView.mScrollManager.getScrollOffset(), 0);
        mScreenView.invalidate();
    }

    void setCurrentScreenInner(int index) {
        int count = mScreenView.getScreenCount();
        mScreenView.mCurrentScreen = Math.max(0, Math.min(index, Math.max(0, count - 1)));
        mScreenView.mIndicatorHelper.updateIndicatorPositions(mScreenView.getScrollX(), true);
    }
}
