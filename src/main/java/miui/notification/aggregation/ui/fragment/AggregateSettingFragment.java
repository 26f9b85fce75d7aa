/*
 * Shows a single checkbox preference that turns notification aggregation on and off. The checkbox
 * state comes from NotificationStyleHelper, and user changes are written straight back through it.
 * The state is re-read on every resume, so a change made elsewhere shows up when the screen
 * returns.
 */
package miui.notification.aggregation.ui.fragment;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aggregation.resources.Layouts;
import aggregation.resources.XmlResources;

import notification.settings.util.NotificationStyleHelper;

import miui.preference.PreferenceFragment;

public class AggregateSettingFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
    public CheckBoxPreference aggregateCheckBox;

    /**
     * Guarded so a call made before onCreate has bound the checkbox does nothing.
     */
    public final void refreshCheckedState() {
        if (this.aggregateCheckBox != null) {
            this.aggregateCheckBox.setChecked(NotificationStyleHelper.isAggregateEnabled(getActivity()));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(XmlResources.notification_aggregate);
        // The key must match the one in the preference XML, or the listener below cannot be
        // attached.
        this.aggregateCheckBox = (CheckBoxPreference) findPreference("notification_aggregate");
        this.aggregateCheckBox.setOnPreferenceChangeListener(this);
    }

    public View onInflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(Layouts.notification_aggregate, viewGroup, false);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        String key = preference.getKey();
        // A checkbox preference passes its new value as a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if ("notification_aggregate".equals(key)) {
            NotificationStyleHelper.setAggregateEnabled(getActivity(), booleanValue);
        }
        // Returning true lets the checkbox save and show the new value; changes to other keys are
        // accepted but not stored here.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCheckedState();
    }
}
