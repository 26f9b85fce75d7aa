/*
 * Shows a fixed explanatory screen: onCreate inflates its layout, turns on the immersion menu,
 * fixes a small title, sets the title text and adapts the window for fold devices, then calls
 * G(true) on the action bar. o0_2.a(this) runs again on every configuration change and every
 * resume, each time after the superclass handler.
 */
package miui.notification.management.activity.settings;

import android.content.res.Configuration;
import android.os.Bundle;

import miui.notification.common.util.SystemUtils;
import miui.notification.management.R;
import miui.notification.management.activity.NotificationBaseActivity;

import miuix.appcompat.app.ActionBar;
import miuix.appcompat.app.o0_2;

public class AiNotificationIllustrateActivity extends NotificationBaseActivity {

    private ActionBar mActionBar;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        o0_2.a(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_notification_illustrate);
        setImmersionMenuEnabled(true);
        SystemUtils.INSTANCE.setFixedSmallTitle(getAppCompatActionBar());
        setTitle(R.string.ai_enhanced_title);
        SystemUtils.INSTANCE.adaptationFoldDevice(this);
        mActionBar = getAppCompatActionBar();
        mActionBar.G(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        o0_2.a(this);
    }
}
