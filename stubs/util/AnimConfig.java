/*
 * Stand-in for the maker's animation switch as miuix ColorStateDrawable reads it: animations are off when
 * the system's animator duration scale turns them off.
 */
package util;

import android.animation.ValueAnimator;

public final class AnimConfig {
    private AnimConfig() {}

    public static boolean isDisabled() {
        return !ValueAnimator.areAnimatorsEnabled();
    }
}
