/*
 * Loads the AI notification explanation screen and, if the notification_ai_illustrate entry
 * exists, sets its summary to the pad text when SystemUtils reports a pad device, or to the
 * general text otherwise.
 */
package miui.notification.management.fragment.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import miui.notification.common.util.SystemUtils;
import miui.notification.management.R;

import miuix.preference.PreferenceFragment;

public class AiNotificationIllustrateFragment extends PreferenceFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preference_ai_notification_illustrate);
        Preference preference = findPreference("notification_ai_illustrate");
        if (preference != null) {
            preference.setSummary(SystemUtils.isPadDevice() ? R.string.ai_notification_illustrate_text_pad :
                    R.string.ai_notification_illustrate_text);
        }
    }
}
