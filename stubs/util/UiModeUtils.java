/*
 * Stand-in for the maker's view-layout helper as miuix CalendarFlexibleLayout calls it: lays a child out
 * at the given edges, mirrored inside the parent when the parent runs right to left.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

public final class UiModeUtils {
    private UiModeUtils() {}

    public static void layoutChild(ViewGroup parent, View child, int left, int top, int right, int bottom) {
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int width = parent.getWidth();
            child.layout(width - right, top, width - left, bottom);
        } else {
            child.layout(left, top, right, bottom);
        }
    }
}
