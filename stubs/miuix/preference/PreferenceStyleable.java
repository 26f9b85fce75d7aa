/*
 * Stand-in for the maker's preference styleable holder, pointed at this app's styleables.
 */
package miuix.preference;

import com.miui.notification.R;

/**
 * Gives two attribute arrays and, for each entry, that attribute's index within its array, as read
 * from a TypedArray built from that array.
 */
final class PreferenceStyleable {
    private PreferenceStyleable() {}

    static final int[] basePreference = R.styleable.BasePreference;
    static final int basePreferenceClickable = R.styleable.BasePreference_android_clickable;
    static final int basePreferenceTouchAnimation = R.styleable.BasePreference_touchAnimation;
    static final int basePreferenceCardStyle = R.styleable.BasePreference_cardStyle;
    static final int basePreferenceEnabled = R.styleable.BasePreference_enabled;
    static final int basePreferenceStyle = R.styleable.BasePreference_itemStyle;
    static final int basePreferenceHyphenationFrequency = R.styleable.BasePreference_android_hyphenationFrequency;
    static final int basePreferenceBreakStrategy = R.styleable.BasePreference_android_breakStrategy;
    static final int basePreferenceLineBreakStyle = R.styleable.BasePreference_lineBreakStyle;
    static final int basePreferenceLineBreakWordStyle = R.styleable.BasePreference_lineBreakWordStyle;
    static final int[] commentPreference = R.styleable.CommentPreference;
    static final int commentPreferenceAlignMode = R.styleable.CommentPreference_alignMode;
    static final int commentPreferenceText = R.styleable.CommentPreference_android_text;
}
