/*
 * Stand-in for the maker's miui.view.animation.SineEaseInInterpolator: the sine ease-in curve.
 */
package miui.view.animation;

import android.view.animation.Interpolator;

public class SineEaseInInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return (float) (1 - Math.cos(t * Math.PI / 2));
    }
}
