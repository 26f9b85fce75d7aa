/*
 * Stand-in for the style ids of the maker's miuix.preference library under their renamed name
 * (g0_2): f is the preference theme overlay, handed on to androidx preference's.
 */
package miuix.preference;

public final class g0_2 {
    public static final int f = androidx.preference.R.style.PreferenceThemeOverlay;

    private g0_2() {
    }
}
