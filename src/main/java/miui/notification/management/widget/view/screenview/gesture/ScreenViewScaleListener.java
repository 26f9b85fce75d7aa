/*
 * Lets a pinch take over only from the rest state, reading and setting the touch state through
 * Callback, and ends the gesture through Callback when the pinch ends.
 */
package miui.notification.management.widget.view.screenview.gesture;

import android.view.ScaleGestureDetector;

public class ScreenViewScaleListener implements ScaleGestureDetector.OnScaleGestureListener
{
    private static final float VALID_PINCH_RATIO = 0.95F;
    private static final int TOUCH_STATE_REST = 0;
    private static final float VALID_PINCH_IN_RATIO = 0.8F;
    private static final float VALID_PINCH_OUT_RATIO = 1.2F;
    private static final float VALID_PINCH_TIME = 200.0F;

    private final ScreenViewScaleListener.Callback mCallback;

    public ScreenViewScaleListener(ScreenViewScaleListener.Callback callback)
    {
        this.mCallback = callback;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        if (this.mCallback.getTouchState() == 0)
        {
            // Enters pinching once the gesture lasts over 200 ms or the factor leaves the band
            // 0.95 to 1/0.95, which is about 1.0526.
            if ((detector.getTimeDelta() > 200.0F) || (scale < 0.95F) || (scale > 1.0526316F))
            {
                this.mCallback.setTouchStatePinching();
            }
        }
        // Returning false keeps the detector measuring from the last consumed event, so small
        // steps add up until the total change passes 20 percent either way.
        return ((scale < 0.8F) || (scale > 1.2F));
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return (this.mCallback.getTouchState() == 0);
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
        this.mCallback.finishCurrentGesture();
    }

    public static abstract interface Callback
    {
        public abstract void finishCurrentGesture();

        public abstract int getTouchState();

        public abstract void setTouchStatePinching();
    }
}
