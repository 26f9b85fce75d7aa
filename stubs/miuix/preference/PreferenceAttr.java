/*
 * Stand-in for the maker's preference theme-attribute holder, pointed at this app's attrs.
 */
package miuix.preference;

import com.miui.notification.R;

final class PreferenceAttr {
    private PreferenceAttr() {}

    static final int cardStyleMode = R.attr.cardStyleMode;
    static final int commentPreferenceStyle = R.attr.commentPreferenceStyle;
    static final int dividerPreferenceStyle = R.attr.dividerPreferenceStyle;
}
