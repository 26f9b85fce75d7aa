/*
 * Stand-in for the maker's dimension helper (dp/px conversion), as app/layout calls it; hands on to the
 * context's DisplayMetrics.
 */
package app.utils;

import android.content.Context;
import android.util.TypedValue;

public final class DimensUtils {
    private DimensUtils() {}

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
