/*
 * Stand-in for the maker's preference dimension holder, pointed at this app's dimens.
 */
package miuix.preference;

import com.miui.notification.R;

final class PreferenceDimen {
    private PreferenceDimen() {}

    static final int commentMarginNormal = R.dimen.comment_margin_normal;
    static final int commentMarginCompact = R.dimen.comment_margin_compact;
}
