/*
 * Drives horizontal scrolling and screen snapping for a ScreenView. It reads the view's state and
 * pushes changes back only through a ScrollManagerCallback. snapByVelocity or snapToScreen picks a
 * target screen and starts the Scroller toward it. The host's computeScroll then steps the
 * Scroller each frame, commits the target screen once the animation ends, or eases the scroll
 * position toward the finger while dragging. init must run before any other call, because
 * mScroller and mScrollInterpolator stay null until then.
 */
package miui.notification.management.widget.view.screenview;

import android.content.Context;
import android.view.View;
import android.widget.Scroller;

import miui.notification.common.util.ReflectUtil;
import miui.notification.management.widget.view.screenview.animation.ScreenViewOvershootInterpolator;
import miui.notification.management.widget.view.screenview.config.ScreenViewConstants;
import miui.notification.management.widget.view.screenview.gesture.ScreenViewTouchHelper;

class ScreenViewScrollManager {

    /**
     * Fling speed that acts as the unit in computeSnapDuration: a velocity of 2500 divides the
     * drag term by exactly 1.
     */
    private static final float BASELINE_FLING_VELOCITY = 2500.0f;

    private static final float DEFAULT_OVER_SHOOT_TENSION = 1.3F;

    private static final int DEFAULT_SCREEN_SNAP_DURATION = 300;

    /**
     * Weight of the velocity-dependent term in computeSnapDuration.
     */
    private static final float FLING_VELOCITY_INFLUENCE = 0.4f;

    private static final int INVALID_SCREEN = -1;

    private static final float NANOTIME_DIV = 1.0E9f;

    /**
     * Must match the value that the touch helper reports as its dragging state, since
     * computeScroll smooths only in that state.
     */
    private static final int TOUCH_STATE_SCROLLING = 1;

    private static final float SMOOTHING_CONSTANT = ScreenViewConstants.SMOOTHING_CONSTANT;

    private final ScrollManagerCallback mCallback;

    /**
     * Target screen of the snap in progress, or INVALID_SCREEN when none is pending;
     * computeSnapComplete resets it.
     */
    private int mNextScreen = INVALID_SCREEN;

    private ScreenViewOvershootInterpolator mScrollInterpolator;

    private int mScrollLeftBound;

    /**
     * Accumulated shift applied to every snap target and scroll bound; changed only through
     * updateScreenOffset.
     */
    private int mScrollOffset;

    private int mScrollRightBound;

    private int mScreenSnapDuration = DEFAULT_SCREEN_SNAP_DURATION;

    private Scroller mScroller;

    /**
     * One-shot listener for the current snap; it gets either onSnapEnd or onSnapCancelled and is
     * then replaced or cleared.
     */
    private SnapScreenOnceNotification mSnapScreenOnceNotification;

    public ScreenViewScrollManager(ScrollManagerCallback callback) {
        mCallback = callback;
    }

    /**
     * In whole-screen mode, clamps to [0, count-1] and rounds down to the first screen of its
     * page: count 10, visibleRange 3, request 7 gives 6. Otherwise clamps to [0,
     * count-visibleRange]: request 9 gives 7. If count is below visibleRange, the result is 0.
     */
    private void computeNextScreen(int whichScreen) {
        int screenCount = mCallback.getScreenCount();
        boolean isScrollWholeScreen = mCallback.isScrollWholeScreen();
        int visibleRange = mCallback.getVisibleRange();

        if (isScrollWholeScreen) {
            screenCount -= 1;
            whichScreen = Math.max(0, Math.min(whichScreen, screenCount));
            // Align to the first screen of the visible page
            mNextScreen = whichScreen - whichScreen % visibleRange;
        } else {
            mNextScreen = Math.max(0, Math.min(whichScreen, screenCount - visibleRange));
        }
    }

    /**
     * Copies the Scroller's current position into the touch helper and writes View's own mScrollX
     * and mScrollY fields by reflection rather than calling scrollTo. Reflection failures are
     * printed and ignored, so the position may not move. Resetting the smoothing time stops a
     * later computeSmoothScroll from treating the whole animation as elapsed time.
     */
    private void computeScrollerActive() {
        ScreenViewTouchHelper touchHelper = mCallback.getTouchHelper();
        touchHelper.setTouchX(mScroller.getCurrX());
        try {
            ReflectUtil.setObjectField(mCallback.getView(), View.class, "mScrollX", (int) touchHelper.getTouchX());
        } catch (Exception e) {
            e.printStackTrace();
        }
        touchHelper.setSmoothingTime(((float) System.nanoTime()) / NANOTIME_DIV);
        try {
            ReflectUtil.setObjectField(mCallback.getView(), View.class, "mScrollY", mScroller.getCurrY());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCallback.postInvalidateOnAnimation();
    }

    /**
     * Moves the scroll position a fraction of the way toward the touch position. The fraction is
     * exp(elapsed seconds since the last frame / SMOOTHING_CONSTANT), so the step depends on frame
     * timing rather than frame count. Redrawing is requested only while the gap exceeds one pixel,
     * which ends the loop once the position has caught up.
     */
    private void computeSmoothScroll() {
        ScreenViewTouchHelper touchHelper = mCallback.getTouchHelper();
        float smoothingTime = ((float) System.nanoTime()) / NANOTIME_DIV;
        float t = (float) Math.exp((smoothingTime - touchHelper.getSmoothingTime()) / SMOOTHING_CONSTANT);
        float dx = touchHelper.getTouchX() - ((float) mCallback.getViewScrollX());
        try {
            ReflectUtil.setObjectField(mCallback.getView(), View.class, "mScrollX", (int) (((float) mCallback.getViewScrollX()) + t * dx));
        } catch (Exception e) {
            e.printStackTrace();
        }
        touchHelper.setSmoothingTime(smoothingTime);
        if (dx > 1.0f || dx < -1.0f) {
            mCallback.postInvalidate();
        }
    }

    /**
     * Re-clamps the target to the screens that exist now, since screens may have changed during
     * the animation. It then commits the target, clears it, and fires the listener once.
     */
    private void computeSnapComplete() {
        int whichScreen = Math.max(0, Math.min(mNextScreen, mCallback.getScreenCount() - 1));
        mCallback.setCurrentScreenInner(whichScreen);
        mNextScreen = INVALID_SCREEN;
        if (mSnapScreenOnceNotification != null) {
            mSnapScreenOnceNotification.onSnapEnd(mCallback.getScreenView());
            mSnapScreenOnceNotification = null;
        }
    }

    /**
     * Example with duration 300 and width 1080: offset 540 gives a base of 150. At velocity 5000
     * this adds 150/2*0.4 = 30, so 180, which is raised to the 300 floor. Offset 4320 at velocity
     * 0 gives 1200. That is kept when screenSnap is 4 but capped at 600 (twice the setting) when
     * screenSnap is 1. Callers must pass a positive width; snapToScreen ensures this.
     */
    private int computeSnapDuration(int offset, int width, int velocity, int screenSnap) {
        int duration = mScreenSnapDuration;
        int halfDuration = (Math.abs(offset) * duration) / width;
        if (velocity > 0) {
            duration = halfDuration + ((int) (((float) (halfDuration / (((float) velocity) / BASELINE_FLING_VELOCITY))) * FLING_VELOCITY_INFLUENCE));
        } else {
            duration = halfDuration;
        }
        duration = Math.max(mScreenSnapDuration, duration);
        return screenSnap <= 1 ? Math.min(duration, mScreenSnapDuration * 2) : duration;
    }

    public void abortScrollerAnimation() {
        mScroller.abortAnimation();
    }

    public int clampScrollX(int scrollX) {
        return Math.max(mScrollLeftBound, Math.min(scrollX, mScrollRightBound));
    }

    /**
     * Checked in priority order: a running Scroller, then a pending target once the Scroller has
     * finished, then finger smoothing while dragging. The indicators are refreshed on every call,
     * whichever branch ran.
     */
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            computeScrollerActive();
        } else if (mNextScreen != INVALID_SCREEN) {
            computeSnapComplete();
        } else {
            int touchState = mCallback.getTouchHelper().getTouchState();
            if (touchState == TOUCH_STATE_SCROLLING) {
                computeSmoothScroll();
            }
        }
        mCallback.updateIndicatorPositions(mCallback.getViewScrollX(), false);
    }

    public int getScrollOffset() {
        return mScrollOffset;
    }

    public void init(Context context) {
        mScrollInterpolator = new ScreenViewOvershootInterpolator(DEFAULT_OVER_SHOOT_TENSION);
        mScroller = new Scroller(context, mScrollInterpolator);
    }

    public boolean isScrollerFinished() {
        return mScroller.isFinished();
    }

    /**
     * The left bound is minus maxScreenIndex*pageAlpha, less the offset. In whole-page mode the
     * right bound counts full pages with integer division: 7 screens with mShowPage 3 give 2 page
     * widths, plus maxScreenIndex*pageAlpha. Only the other branch adds mScrollOffset to the right
     * bound.
     */
    public void refreshScrollBound(int maxScreenIndex, int mScreenCount, float pageAlpha, int mWidth, boolean mIsWholePage, int mShowPage) {
        mScrollLeftBound = ((int) ((((float) maxScreenIndex) * pageAlpha) * -1.0f)) - mScrollOffset;
        if (mIsWholePage) {
            mScrollRightBound = (int) (((mScreenCount - 1) / mShowPage) * mWidth + ((float) maxScreenIndex) * pageAlpha);
        } else {
            mScrollRightBound = (int) (((float) maxScreenIndex) * (((float) mScreenCount) + pageAlpha) - mWidth);
            mScrollRightBound += mScrollOffset;
        }
    }

    /**
     * Has no effect before init, because the interpolator does not exist yet.
     */
    public void setOvershootTension(float t) {
        if (mScrollInterpolator != null) {
            mScrollInterpolator.setTension(t);
        }
    }

    public void setScreenSnapDuration(int duration) {
        mScreenSnapDuration = duration;
    }

    /**
     * moveDirection 1 steps back and 2 steps forward by mShowPage screens, and 3 returns to the
     * current screen. Any other case, including stepping past either end, snaps to the nearest
     * screen with zero velocity. The scroll position plus half a page is divided by the screen
     * width: width 1080 and scroll 1700 give (1700+540)/1080 = 2.
     */
    public void snapByVelocity(int velocityX, int moveDirection, int mCurrentScreen, int mShowPage) {
        int screenCount = mCallback.getScreenCount();
        int childScreenWidth = mCallback.getChildScreenWidth();
        boolean isScrollWholeScreen = mCallback.isScrollWholeScreen();
        if (moveDirection == 1 && mCurrentScreen > 0) {
            snapToScreen(mCurrentScreen - mShowPage, velocityX, true, null);
            return;
        }
        if (moveDirection == 2 && mCurrentScreen < screenCount - 1) {
            snapToScreen(mCurrentScreen + mShowPage, velocityX, true, null);
            return;
        }
        if (moveDirection == 3) {
            snapToScreen(mCurrentScreen, velocityX, true, null);
            return;
        }
        snapToScreen((mCallback.getViewScrollX() + (((isScrollWholeScreen ? mShowPage : 1) * childScreenWidth) >> 1)) / childScreenWidth, 0, true, null);
    }

    /**
     * Does nothing, not even storing the listener, unless the screen width is positive. A snap
     * already running is aborted, and its listener is told it was cancelled first. d is the
     * distance in screens, with a minimum of 1, and drives both the overshoot settle and the
     * duration cap.
     */
    public void snapToScreen(int whichScreen, int velocity, boolean settle, SnapScreenOnceNotification snapScreenOnceNotification) {
        int screenWidth = mCallback.getScreenWidth();
        if (screenWidth > 0) {
            computeNextScreen(whichScreen);
            int d = Math.abs(mNextScreen - mCallback.getCurrentScreen());
            d = Math.max(1, d);
            if (!mScroller.isFinished()) {
                if (mSnapScreenOnceNotification != null) {
                    mSnapScreenOnceNotification.onSnapCancelled(mCallback.getScreenView());
                }
                mScroller.abortAnimation();
            }
            mSnapScreenOnceNotification = snapScreenOnceNotification;
            velocity = Math.abs(velocity);
            if (settle) {
                mScrollInterpolator.setDistance(d);
            } else {
                mScrollInterpolator.disableSettle();
            }
            // The pixel distance from the current scroll to the target screen, net of the offset.
            // When it is 0, no animation starts but mNextScreen stays set, so the next
            // computeScroll commits it through computeSnapComplete.
            int delta = (mNextScreen * mCallback.getChildScreenWidth()) - mScrollOffset - mCallback.getViewScrollX();
            if (delta != 0) {
                int duration = computeSnapDuration(delta, screenWidth, velocity, d);
                mScroller.startScroll(mCallback.getViewScrollX(), 0, delta, 0, duration);
                mCallback.invalidate();
            }
        }
    }

    /**
     * Adds to the existing offset rather than replacing it. The scroll bounds change only at the
     * next refreshScrollBound.
     */
    public void updateScreenOffset(int offset) {
        mScrollOffset += offset;
    }
}
