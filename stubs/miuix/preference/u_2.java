/*
 * Stand-in for a preference fragment of the maker's miuix.preference library under its renamed name
 * (u_2), the base of the rule pages. It hands on to PreferenceFragment (androidx
 * PreferenceFragmentCompat).
 */
package miuix.preference;

public abstract class u_2 extends PreferenceFragment {
    /** Whether the list is laid inside a host's own layout rather than filling the window. */
    public boolean isEmbeddedFragment() {
        return false;
    }
}
