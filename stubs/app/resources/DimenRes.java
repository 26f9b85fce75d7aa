/*
 * Stand-in for the maker's appcompat dimension holder that app/ui and miuix CalendarFlexibleLayout read, pointed at this app's dimens.
 */
package app.resources;

import com.miui.notification.R;

public final class DimenRes {
    private DimenRes() {}

    public static final int input_text_size = R.dimen.input_text_size;
    public static final int titleTextSize = R.dimen.toolbar_title_text_size;
    public static final int titleTextSizeWithSubtitle = R.dimen.toolbar_title_text_size_with_subtitle;
    public static final int subtitleMarginTop = R.dimen.toolbar_subtitle_margin_top;
    public static final int subtitleMarginBottom = R.dimen.toolbar_subtitle_margin_bottom;
    public static final int horizontalGap = R.dimen.calendar_horizontal_gap;
    public static final int verticalGap = R.dimen.calendar_vertical_gap;
}
