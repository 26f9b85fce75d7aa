/*
 * Hosts the aggregation settings screen, applying a theme before inflating its data-bound layout.
 */
package miui.notification.aggregation.ui.activity;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import aggregation.resources.Layouts;

import miui.R$style;
import miui.preference.PreferenceActivity;

public class AggregateSettingActivity extends PreferenceActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the layout is inflated so the inflated views pick up this theme.
        setTheme(R$style.Theme_DayNight_ActionBar_NoTitle);
        DataBindingUtil.setContentView(this, Layouts.activity_aggregate_setting);
    }
}
