/*
 * Wraps the platform VelocityTracker for one pointer and keeps the first and latest x it saw, so
 * that a release can be classed by speed and travel. init starts a gesture, addMovement takes each
 * event, getXVelocity and getFlingDirection are read at release, and recycle frees the tracker.
 */
package miui.notification.management.widget.view.screenview.gesture;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public class GestureVelocityTracker
{
    private int mPointerId = -1;
    private float mPrevX = -1.0F;
    private float mStartX = -1.0F;
    private VelocityTracker mVelocityTracker;
    private int mTouchSlop;

    public GestureVelocityTracker(int touchSlop)
    {
        this.mTouchSlop = touchSlop;
    }

    private void reset() {
        this.mPointerId = -1;
        this.mPrevX = (this.mStartX = -1);
    }

    public void addMovement(MotionEvent event) {
        if (this.mVelocityTracker == null)
        {
            this.mVelocityTracker = VelocityTracker.obtain();
        }
        this.mVelocityTracker.addMovement(event);
        float currentX = event.getX();
        // If the tracked pointer is missing from the event, the first pointer's x is used and the
        // id is dropped, so later events also read the first pointer.
        if (this.mPointerId != -1)
        {
            int pointerIndex = event.findPointerIndex(this.mPointerId);
            if (pointerIndex != -1)
            {
                currentX = event.getX(pointerIndex);
            }
            else
            {
                this.mPointerId = -1;
            }
        }
        // The first event after a reset fixes the start; later events only move the latest x.
        if (this.mStartX < 0.0F)
        {
            this.mStartX = currentX;
        }
        else
        {
            this.mPrevX = currentX;
        }
    }

    public int getFlingDirection(float velocity) {
        // A release faster than 300 (the SNAP_VELOCITY value) gives 1 when the finger ended more
        // than the slop to the right of its start, 2 when to the left, and 3 when within the slop;
        // slower releases give 4. For example, velocity 800, start 100, end 300 and slop 16 give
        // 1.
        if (velocity > 300.0F)
        {
            if (Math.abs(this.mPrevX - this.mStartX) > this.mTouchSlop)
            {
                if (this.mPrevX > this.mStartX)
                {
                    return 1;
                }

                return 2;
            }

            return 3;
        }

        return 4;
    }

    public float getXVelocity(int units, int maxVelocity, int pointerId) {
        // Needs a tracker obtained by init or addMovement since the last recycle.
        this.mVelocityTracker.computeCurrentVelocity(units, maxVelocity);
        return this.mVelocityTracker.getXVelocity(pointerId);
    }

    public void init(int pointerId) {
        if (this.mVelocityTracker == null)
        {
            this.mVelocityTracker = VelocityTracker.obtain();
        }
        else
        {
            this.mVelocityTracker.clear();
        }
        reset();
        this.mPointerId = pointerId;
    }

    public void recycle() {
        if (this.mVelocityTracker != null)
        {
            this.mVelocityTracker.recycle();
            this.mVelocityTracker = null;
        }
        reset();
    }
}
