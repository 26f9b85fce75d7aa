/*
 * Stand-in for the maker's appcompat id holder that app/ui/toolbar/ToolbarTitle reads, pointed at this
 * app's ids.
 */
package app.resources;

import com.miui.notification.R;

public final class IdRes {
    private IdRes() {}

    public static final int title = R.id.toolbar_title;
    public static final int subtitle = R.id.toolbar_subtitle;
}
