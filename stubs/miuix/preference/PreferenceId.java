/*
 * Stand-in for the maker's preference id holder, pointed at this app's ids.
 */
package miuix.preference;

import com.miui.notification.R;

final class PreferenceId {
    private PreferenceId() {}

    static final int commentText = R.id.comment_text;
}
