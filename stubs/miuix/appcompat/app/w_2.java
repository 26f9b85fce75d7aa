/*
 * Stand-in for a helper of the maker's miuix.appcompat library under its renamed name (w_2): a(activity)
 * applies the library's window setup to an activity. This host's windows need none, so it changes
 * nothing.
 */
package miuix.appcompat.app;

import android.app.Activity;

public final class w_2 {
    private w_2() {
    }

    public static void a(Activity activity) {
    }
}
