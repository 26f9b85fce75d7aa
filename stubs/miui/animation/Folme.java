/*
 * Stand-in for the maker's legacy miui.animation.Folme (view animation engine): only clean(), which
 * stops what the platform's view animators run on the targets.
 */
package miui.animation;

import android.view.View;

public class Folme {
    /** Stops the animations running on the given views. */
    public static void clean(Object... targets) {
        for (Object target : targets) {
            if (target instanceof View) {
                View view = (View) target;
                view.animate().cancel();
                view.clearAnimation();
            }
        }
    }
}
