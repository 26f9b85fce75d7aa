/*
 * Stand-in for the maker's margin helper that miuix NumberPickerPanel calls; hands on to the layout
 * params' own start/end margins.
 */
package layout;

import android.view.ViewGroup.MarginLayoutParams;

public final class MarginUtils {
    private MarginUtils() {}

    public static int getMarginStart(MarginLayoutParams params) {
        return params.getMarginStart();
    }

    public static int getMarginEnd(MarginLayoutParams params) {
        return params.getMarginEnd();
    }
}
