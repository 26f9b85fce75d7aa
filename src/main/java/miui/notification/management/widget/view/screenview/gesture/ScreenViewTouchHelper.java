/*
 * Drives a horizontally paged view from touch events on both the intercept path and the view's own
 * touch path; the scroller, scrolling and snapping are reached through Callback. A gesture starts
 * at rest and moves to scrolling once a mostly horizontal move passes the slop, or at once when a
 * down catches a running scroll animation; any state other than rest or sliding makes the
 * intercept path claim the gesture. Each event also goes to the velocity tracker, and to the scale
 * detector at rest or while pinching. A release while scrolling snaps by velocity.
 */
package miui.notification.management.widget.view.screenview.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ScreenViewTouchHelper {
    private final Callback mCallback;
    private final GestureVelocityTracker mGestureVelocityTracker;
    private final ScaleGestureDetector mScaleDetector;

    private boolean mAllowLongPress;
    /**
     * Set when finishCurrentGesture runs; until the next intercepted down, the intercept path
     * claims every event and handleTouch ignores them.
     */
    private boolean mCurrentGestureFinished;
    /**
     * Reset to false by an intercepted down, so the first event handleTouch sees is not fed a
     * second time to the tracker and detector, because the intercept path already fed it.
     */
    private boolean mTouchIntercepted;
    private int mActivePointerId;
    private float mLastMotionX;
    private float mLastMotionY;
    private float mSmoothingTime;
    /**
     * Scroll x taken when scrolling starts; moves scroll to it plus the latest finger delta, and
     * it changes only through setTouchState and setTouchX.
     */
    private float mTouchX;
    private int mTouchState;

    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;

    private static final int TOUCH_STATE_SLIDING = 3;
    private static final int TOUCH_STATE_PINCHING = 4;
    private static final int INVALID_POINTER = -1;
    private static final float NANOTIME_DIV = 1000000000.0F;
    public interface Callback {
        void abortScrollerAnimation();

        boolean isScrollerFinished();

        void awakenScrollBars();

        void requestDisallowInterceptTouchEvent(boolean disallow);

        void scrollToPosition(int x, int y);

        View getCurrentScreenView();

        int getChildScreenWidth();

        int getMaximumVelocity();

        int getTouchSlop();

        int getScrollX();

        void snapByVelocity(int velocity, int snapDirection);
    }

    public ScreenViewTouchHelper(Callback callback, GestureVelocityTracker gestureVelocityTracker, ScaleGestureDetector scaleDetector) {
        this.mTouchState = TOUCH_STATE_REST;

        this.mActivePointerId = INVALID_POINTER;

        this.mAllowLongPress = true;

        this.mCallback = callback;
        this.mGestureVelocityTracker = gestureVelocityTracker;
        this.mScaleDetector = scaleDetector;
    }

    private void cancelLongPressIfNeeded() {
        if (this.mAllowLongPress) {
            this.mAllowLongPress = false;
            View currentScreenView = this.mCallback.getCurrentScreenView();
            if (currentScreenView != null)
                currentScreenView.cancelLongPress();
        }
    }

    private void handleInterceptDown(MotionEvent event) {
        // The same event object is changed in place: sent as a cancel, it clears leftover scale
        // state, and the down action is then restored for the feed after the switch and for later
        // dispatch.
        event.setAction(MotionEvent.ACTION_CANCEL);
        this.mScaleDetector.onTouchEvent(event);
        event.setAction(MotionEvent.ACTION_DOWN);

        this.mCurrentGestureFinished = false;

        this.mTouchIntercepted = false;

        this.mLastMotionX = event.getX();
        this.mLastMotionY = event.getY();
        // A down during a running scroll animation stops it and starts scrolling at once, so the
        // page is caught under the finger and the gesture is intercepted.
        if (this.mCallback.isScrollerFinished()) {
            this.mAllowLongPress = true;
        } else {
            this.mCallback.abortScrollerAnimation();
            setTouchState(event, TOUCH_STATE_SCROLLING);
        }
    }

    private void handlePointerUp(MotionEvent event) {
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> 8;
        int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == this.mActivePointerId) {
            // When the active pointer lifts, the other of the first two pointers takes over, with
            // its x as the new base and a fresh velocity track, so the scroll does not jump.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            this.mLastMotionX = event.getX(newPointerIndex);
            this.mActivePointerId = event.getPointerId(newPointerIndex);
            this.mGestureVelocityTracker.init(this.mActivePointerId);

        }
    }

    private void handleTouchMove(MotionEvent event) {
        if ((this.mTouchState == TOUCH_STATE_REST) && (scrolledFarEnough(event) ) ) {
            setTouchState(event, TOUCH_STATE_SCROLLING);
        }
        if (this.mTouchState == TOUCH_STATE_SCROLLING) {
            int activePointerIndex = event.findPointerIndex(this.mActivePointerId);
            // If the active pointer is missing, re-entering scrolling adopts pointer 0 and rebases
            // mLastMotionX and mTouchX on the current position.
            if (activePointerIndex == INVALID_POINTER) {
                setTouchState(event, TOUCH_STATE_SCROLLING);
                activePointerIndex = event.findPointerIndex(this.mActivePointerId);
            }
            float pointerX = event.getX(activePointerIndex);
            // A finger moving left gives a positive delta: last x 500 and now 480 give a delta of
            // 20, so the scroll goes to mTouchX + 20.
            float deltaX = this.mLastMotionX - pointerX;
            this.mLastMotionX = pointerX;
            if (deltaX != 0.0F)
                this.mCallback.scrollToPosition(Math.round(this.mTouchX + deltaX), 0);
            else
                this.mCallback.awakenScrollBars();
        }
    }

    private void snapByVelocity(int pointerId) {
        // No snap happens without a screen width or a current screen. Velocity is in pixels per
        // second, capped at the maximum; the direction is classed by its magnitude, while the sign
        // stays in velocity.
        if ((this.mCallback.getChildScreenWidth() <= 0) || (this.mCallback.getCurrentScreenView() == null))
            return;
        int velocity = (int)mGestureVelocityTracker.getXVelocity(1000, this.mCallback.getMaximumVelocity(), pointerId);
        int snapDirection = mGestureVelocityTracker.getFlingDirection(Math.abs(velocity));
        this.mCallback.snapByVelocity(velocity, snapDirection);
    }

    public void finishCurrentGesture() {
        this.mCurrentGestureFinished = true;
        setTouchState(null, TOUCH_STATE_REST);
    }

    public float getSmoothingTime() {
        return this.mSmoothingTime;
    }

    public int getTouchState() {
        return this.mTouchState;
    }

    public float getTouchX() {
        return this.mTouchX;
    }

    public boolean handleInterceptTouch(MotionEvent event) {
        // A move reaches the tracker and detector before the slop check. Other actions are fed
        // after the switch, so on up or cancel the tracker is recycled first and then refilled
        // with just that event.
        switch (MotionEvent.ACTION_MASK & event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleInterceptDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchEventUnique(event);
                if ((this.mTouchState == TOUCH_STATE_REST) && scrolledFarEnough(event))
                    setTouchState(event, TOUCH_STATE_SCROLLING);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTouchState(event, TOUCH_STATE_REST);
                break;
            default:
                break;
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (MotionEvent.ACTION_MOVE != action) {
            onTouchEventUnique(event);
        }
        return ((this.mCurrentGestureFinished) || ((this.mTouchState != TOUCH_STATE_REST) && (this.mTouchState != TOUCH_STATE_SLIDING)));
    }

    public boolean handleTouch(MotionEvent event) {
        if (this.mCurrentGestureFinished)
            return true;
        if (this.mTouchIntercepted)
            onTouchEventUnique(event);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snapping must come before the return to rest, which recycles the velocity
                // tracker and forgets the active pointer.
                if (this.mTouchState == TOUCH_STATE_SCROLLING)
                    snapByVelocity(this.mActivePointerId);
                setTouchState(event, TOUCH_STATE_REST);
                break;
            default:
                break;
        }
        this.mTouchIntercepted = true;

        return true;
    }

    public void onTouchEventUnique(MotionEvent event) {
        this.mGestureVelocityTracker.addMovement(event);
        // The scale detector gets no events during a scroll, so a second finger cannot start a
        // pinch mid-scroll.
        if ((this.mTouchState == TOUCH_STATE_REST) || (TOUCH_STATE_PINCHING == this.mTouchState))
            this.mScaleDetector.onTouchEvent(event);
    }

    public boolean scrolledFarEnough(MotionEvent event) {
        float deltaX = Math.abs(event.getX(0) - this.mLastMotionX);
        float deltaY = Math.abs(event.getY(0) - this.mLastMotionY);

        // Only the first pointer is checked. Horizontal travel must exceed half the vertical
        // travel and the slop times the pointer count: with slop 16 and two fingers, a 40 px move
        // with 60 px vertical passes (40 > 30 and 40 > 32).
        return ((deltaX > deltaY * 0.5f) && (deltaX > this.mCallback.getTouchSlop() * event.getPointerCount()));
    }

    public void setSmoothingTime(float smoothingTime) {
        this.mSmoothingTime = smoothingTime;
    }

    public void setTouchState(MotionEvent event, int touchState) {
        this.mTouchState = touchState;
        this.mCallback.requestDisallowInterceptTouchEvent(touchState != TOUCH_STATE_REST);

        if (this.mTouchState == TOUCH_STATE_REST) {
            this.mActivePointerId = INVALID_POINTER;
            this.mAllowLongPress = false;
            this.mGestureVelocityTracker.recycle();
        } else {
            if (event != null) {
                // Without an event, the active pointer and base x are kept.
                this.mActivePointerId = event.getPointerId(0);
                this.mLastMotionX = event.getX(event.findPointerIndex(this.mActivePointerId));
            }
            cancelLongPressIfNeeded();
            if (this.mTouchState == TOUCH_STATE_SCROLLING) {
                // The scroll position and the time in seconds are captured when scrolling starts,
                // as the base for later moves and for smoothing.
                this.mTouchX = this.mCallback.getScrollX();
                this.mSmoothingTime = (System.nanoTime() / NANOTIME_DIV);
            }
        }
    }

    public void setTouchX(float touchX) {
        this.mTouchX = touchX;
    }
}
