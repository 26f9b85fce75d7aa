/*
 * Stand-in for the maker's theme helper as app/ui/toolbar/ToolbarTitle and miuix BasePreference call it:
 * resolves attributes in the context's theme.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import util.ThemeAttrUtils;

public final class ThemeUtils {
    private ThemeUtils() {}

    public static Drawable resolveDrawable(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static int getAttrInt(Context context, int attr, int defaultValue) {
        return ThemeAttrUtils.getThemeInt(context, attr, defaultValue);
    }
}
