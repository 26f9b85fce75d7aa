/*
 * Hosts the AI notification settings screen. onCreate inflates its layout, enables the immersion
 * menu, fixes a small action bar title, sets the title and applies fold-device adaptation. The
 * same o0_2.a(this) call is repeated on creation, configuration change and resume.
 */
package miui.notification.management.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import miui.notification.common.util.SystemUtils;
import miui.notification.management.R;

import miuix.appcompat.app.ActionBar;
import miuix.appcompat.app.o0_2;

public class AiNotificationSettingsActivity extends NotificationBaseActivity {

    private ActionBar mActionBar;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The base activity handles the change first, before the helper call.
        super.onConfigurationChanged(newConfig);
        o0_2.a(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_notification_settings);
        setImmersionMenuEnabled(true);
        SystemUtils.INSTANCE.setFixedSmallTitle(getAppCompatActionBar());
        this.setTitle(R.string.ai_notification_title);
        SystemUtils.INSTANCE.adaptationFoldDevice(this);
        o0_2.a(this);
        mActionBar = getAppCompatActionBar();
        mActionBar.G(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        o0_2.a(this);
    }

}
