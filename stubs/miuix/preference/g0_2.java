/* Stand-in for the maker's miuix preference styles (renamed g0_2): f is the theme of preference rows. */
package miuix.preference;

public final class g0_2 {
    public static final int f = com.miui.notification.R.style.PreferenceRowTheme;
}
