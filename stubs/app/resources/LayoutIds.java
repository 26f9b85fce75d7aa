/*
 * Stand-in for the maker's appcompat layout holder that the miuix picker panels inflate, pointed at this
 * app's layouts.
 */
package app.resources;

import com.miui.notification.R;

public final class LayoutIds {
    private LayoutIds() {}

    public static final int number_picker_panel = R.layout.number_picker_panel;
}
