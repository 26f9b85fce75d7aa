/*
 * Stand-in for the maker's miuix.preference.PreferenceFragment: a fragment that shows a preference
 * screen. It hands on to androidx PreferenceFragmentCompat.
 */
package miuix.preference;

import androidx.preference.PreferenceFragmentCompat;

public abstract class PreferenceFragment extends PreferenceFragmentCompat {
}
