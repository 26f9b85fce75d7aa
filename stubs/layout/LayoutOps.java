/*
 * Stand-in for the maker's responsive-layout helper that miuix preferences ask for the window's layout
 * level: 1 for a phone-width screen, 2 from 600 dp, 3 from 840 dp (read from the system configuration).
 */
package layout;

import android.content.res.Resources;

public final class LayoutOps {
    private LayoutOps() {}

    public static int getLevel() {
        int widthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        return widthDp >= 840 ? 3 : widthDp >= 600 ? 2 : 1;
    }
}
