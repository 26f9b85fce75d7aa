/*
 * Overshoot easing (t-1)²((T+1)(t-1)+T)+1 from 0 to 1. The tension T can be replaced, set to 0 by
 * disableSettle for a plain cubic ease-out, or divided by a positive distance.
 */
package miui.notification.management.widget.view.screenview.animation;

import android.view.animation.Interpolator;

public class ScreenViewOvershootInterpolator implements Interpolator
{
    private float mTension;

    public ScreenViewOvershootInterpolator(float tension)
    {
        this.mTension = tension;
    }

    public void disableSettle()
    {
        this.mTension = 0.0F;
    }

    public float getInterpolation(float t) {
        // With T 1.3, t 0.8 gives about 1.034, past the end value.
        t -= 1.0F;
        return (t * t * ((this.mTension + 1.0F) * t + this.mTension) + 1.0F);
    }

    public void setDistance(int distance) {
        if (distance > 0)
        {
            this.mTension /= distance;
        }
    }

    public void setTension(float tension)
    {
        this.mTension = tension;
    }
}
