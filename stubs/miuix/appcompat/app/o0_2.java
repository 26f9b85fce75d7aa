/*
 * Stand-in for the maker's miuix responsive-layout helper (renamed o0_2): a() makes the activity
 * lay its window out again for the current window size.
 */
package miuix.appcompat.app;

import android.app.Activity;

public class o0_2 {
    public static void a(Activity activity) {
        if (activity.getWindow() != null) {
            activity.getWindow().getDecorView().requestLayout();
        }
    }
}
