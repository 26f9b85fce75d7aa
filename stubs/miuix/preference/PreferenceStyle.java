/*
 * Stand-in for the maker's preference default-style holder, pointed at this app's styles.
 */
package miuix.preference;

import com.miui.notification.R;

final class PreferenceStyle {
    private PreferenceStyle() {}

    static final int commentPreference = R.style.CommentPreference;
    static final int dividerPreference = R.style.DividerPreference;
}
