/*
 * Builds a preference screen whose entries come entirely from one XML resource, loaded when
 * preferences are created; neither argument is used.
 */
package miui.notification.management.fragment.settings;

import android.os.Bundle;

import miuix.preference.PreferenceFragment;

import res.XmlResources;

public class AiNotificationInternalTestFragment extends PreferenceFragment {
    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        addPreferencesFromResource(XmlResources.ai_notification_internal_test_preferences);
    }
}
