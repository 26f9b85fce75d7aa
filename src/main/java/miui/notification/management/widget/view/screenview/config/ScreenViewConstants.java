/*
 * Shared constants for the paging view's touch states, fling outcomes and snap timing, plus a
 * density-scaled default camera distance.
 */
package miui.notification.management.widget.view.screenview.config;

import android.content.res.Resources;

public class ScreenViewConstants {
    public static final int INVALID_SCREEN = -1;
    public static final int INVALID_POINTER = -1;
    
    public static final float DEFAULT_OVER_SHOOT_TENSION = 1.3F;
    public static final int DEFAULT_SCREEN_SNAP_DURATION = 300;
    public static final int TOUCH_STATE_REST = 0;
    public static final int TOUCH_STATE_SCROLLING = 1;
    public static final int TOUCH_STATE_SLIDING = 3;
    public static final int TOUCH_STATE_PINCHING = 4;
    
    public static final int SNAP_VELOCITY = 300;
    public static final float FLING_VELOCITY_INFLUENCE = 0.4F;
    public static final float BASELINE_FLING_VELOCITY = 2500.0F;
    public static final float SMOOTHING_SPEED = 0.75F;
    /**
     * 0.016 divided by ln 0.75 is about -0.0556, so the value is negative.
     */
    public static final float SMOOTHING_CONSTANT = (float) (0.016D / Math.log(SMOOTHING_SPEED));
    public static final float NANOTIME_DIV = 1000000000.0F;
    
    /**
     * These are the codes GestureVelocityTracker.getFlingDirection returns as the literals 1 to 4.
     */
    public static final int FLING_LEFT = 1;
    public static final int FLING_RIGHT = 2;
    public static final int FLING_CANCEL = 3;
    public static final int FLING_ALIGN = 4;
    
    public static float getDefaultCameraDistance() {
        // 1280 dp converted to pixels with the system display density; a density of 3 gives 3840.
        return 1280.0F * Resources.getSystem().getDisplayMetrics().density;
    }
    
    private ScreenViewConstants() {
    }
}
