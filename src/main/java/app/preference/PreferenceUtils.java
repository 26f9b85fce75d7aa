/*
 * Returns true only for a y_2 preference whose d() value is 1 through 4. For example, 0 or 5 gives
 * false, and any other preference type also gives false.
 */
package app.preference;

import androidx.preference.Preference;

import miuix.preference.y_2;

public abstract class PreferenceUtils {
    public static boolean isGroupedPreference(Preference preference) {
        if (!(preference instanceof y_2)) {
            return false;
        }
        y_2 positionedPreference = (y_2) preference;
        int position = positionedPreference.d();
        return position > 0 && position < 5;
    }
}
