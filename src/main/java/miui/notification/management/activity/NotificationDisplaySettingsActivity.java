/*
 * Shows the notification display settings screen from a data-bound layout, sets its fixed small
 * title and text, and applies the fold-device adaptation. While creating, it reads the launching
 * intent and records a settings-item click event when launch_source is 1. The same layout step is
 * applied again on resume and on configuration change.
 */
package miui.notification.management.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import miui.notification.common.event.TrackerManager;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.R;

import miuix.appcompat.app.ActionBar;
import miuix.appcompat.app.o0_2;

public class NotificationDisplaySettingsActivity extends NotificationBaseActivity {
    private ActionBar mActionBar;

    public static void launchActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NotificationDisplaySettingsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_notification_display_settings);
        SystemUtils.INSTANCE.setFixedSmallTitle(getAppCompatActionBar());
        setTitle(R.string.notification_display_setting);
        SystemUtils.INSTANCE.adaptationFoldDevice(this);
        o0_2.a(this);
        parseIntent();

        mActionBar = getAppCompatActionBar();
        mActionBar.G(true);


    }

    @Override
    public void onResume() {
        super.onResume();
        o0_2.a(this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        o0_2.a(this);
    }

    public void parseIntent() {
        // launchSource stays 0 when the intent or its extras are missing or reading them throws,
        // so no event is recorded.
        int launchSource = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            try {
                launchSource = getIntent().getExtras().getInt("launch_source");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (1 == launchSource) {
            TrackerManager.trackSettingsItemClickEvent("通知样式设置");
        }
    }
}
