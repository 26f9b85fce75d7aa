/*
 * Stand-in for the maker's miui.view.animation.SineEaseOutInterpolator: the sine ease-out curve.
 */
package miui.view.animation;

import android.view.animation.Interpolator;

public class SineEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return (float) Math.sin(t * Math.PI / 2);
    }
}
