/*
 * Reads an integer bit mask from a theme attribute, defaulting to 0 for a null context.
 */
package app.ui;

import android.content.Context;

import util.ThemeAttrUtils;

import app.resources.StyleRes;

public abstract class ThemeFlags {

    public static int getThemeFlags(Context context) {
        if (context == null) return 0;
        return ThemeAttrUtils.getThemeInt(context, StyleRes.theme_flags, 0);
    }

    public static boolean hasThemeFlag(Context context, int flag) {
        // True if any bit of flag is set, so a mask of 0x6 matches when either bit is present.
        return (getThemeFlags(context) & flag) != 0;
    }
}
