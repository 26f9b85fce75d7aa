/*
 * Stand-in for the maker's ui-mode and view-layout helper: whether the context's configuration is in
 * night mode, and laying a child out at the given edges, mirrored inside the parent when the parent runs
 * right to left.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

public class UiModeUtils {
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void layoutChild(ViewGroup parent, View child, int left, int top, int right, int bottom) {
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int width = parent.getWidth();
            child.layout(width - right, top, width - left, bottom);
        } else {
            child.layout(left, top, right, bottom);
        }
    }
}
