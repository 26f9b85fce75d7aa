/*
 * Stand-in for the maker's appcompat id holder that app/ui/toolbar/ToolbarTitle and the miuix picker
 * panels read, pointed at this app's ids (title is appcompat's).
 */
package app.resources;

import com.miui.notification.R;

public final class IdRes {
    private IdRes() {}

    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int header = R.id.header;
    public static final int header_text = R.id.header_text;
    public static final int content_panel = R.id.content_panel;
    public static final int number_picker = R.id.number_picker;
}
