package miui.notification.management.widget.view;

import androidx.preference.Preference;

/**
 * Change listener of the attention-sensor switch. The page decides in AodOnPreferenceChange, and its
 * answer tells the preference whether to keep the new value.
 */
public abstract class AodPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public abstract boolean AodOnPreferenceChange(Preference preference, Object newValue);

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return AodOnPreferenceChange(preference, newValue);
    }
}
