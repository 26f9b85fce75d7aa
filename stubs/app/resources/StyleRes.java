/*
 * Stand-in for the maker's appcompat theme-attribute holder that app/ui reads, pointed at this app's attrs.
 */
package app.resources;

import com.miui.notification.R;

public final class StyleRes {
    private StyleRes() {}

    public static final int theme_flags = R.attr.themeFlags;
    public static final int titleStyle = R.attr.toolbarTitleStyle;
    public static final int subtitleStyle = R.attr.toolbarSubtitleStyle;
}
