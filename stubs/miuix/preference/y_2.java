/*
 * Stand-in for the maker's renamed preference interface that app/preference/PreferenceUtils reads: d() is
 * the preference's place in its card group (1 to 4 inside a group).
 */
package miuix.preference;

public interface y_2 {
    int d();
}
