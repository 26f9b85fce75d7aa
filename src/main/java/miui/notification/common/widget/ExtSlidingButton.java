/*
 * Wraps the sliding switch so that, when the view is disabled or the switch is locked with
 * setDisableSwitch, touches no longer toggle it and a short tap goes to an ExtClickListener
 * instead. On down it records the press time. On up it posts a runnable that calls the listener,
 * but only if the press was shorter than the long-press timeout.
 */
package miui.notification.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import miuix.slidingwidget.widget.SlidingButton;

public class ExtSlidingButton extends SlidingButton {

    public ExtSlidingButton(Context context) {
        super(context);
    }

    public ExtSlidingButton(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ExtSlidingButton(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    private boolean mDisableSwitch;
    private ExtClickListener mExtClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, not just down and up, keeps the gesture here so the
        // parent switch never sees the up.
        if (!isEnabled() || mDisableSwitch) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    removeCallbacks(mClickRunnable);
                    mPressDownTime = SystemClock.uptimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: with a 400 ms timeout, down at 1000 ms and up at 1300 ms posts the
                    // click, while up at 1500 ms does not.
                    if (SystemClock.uptimeMillis() - mPressDownTime < ViewConfiguration.getLongPressTimeout()) {
                        post(mClickRunnable);
                    }
                    break;
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setDisableSwitch(boolean disable) {
        mDisableSwitch = disable;
    }

    public void setExtClickListener(ExtClickListener extClickListener) {
        mExtClickListener = extClickListener;
    }

    private long mPressDownTime = 0;

    /**
     * Posted rather than called directly, so the listener runs after touch handling finishes; a
     * null listener makes the tap a no-op.
     */
    private final Runnable mClickRunnable = () -> {
        if(mExtClickListener != null) {
            mExtClickListener.onClick(ExtSlidingButton.this);
        }
    };

    public interface ExtClickListener {
        void onClick(View view);
    }
}
