/*
 * Stand-in for the maker's theme-attribute reader that app/ui/ThemeFlags calls: resolves the attribute in
 * the context's theme.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrUtils {
    private ThemeAttrUtils() {}

    public static int getThemeInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }
}
