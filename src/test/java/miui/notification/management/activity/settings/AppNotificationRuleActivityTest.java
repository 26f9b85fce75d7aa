/*
 * Tests the rule page, which hosts a preference fragment of check buttons keyed key_button_1 and
 * up. The page type extra chooses the rule. Type 3 is the global lock-screen rule, written to two
 * secure settings. Type 0 is one channel's lock-screen rule, sent through the notification
 * service. Type 1 is the package's fold importance. open builds the page from a fragment-arguments
 * bundle, and choose clicks a button and idles the looper. Each test then reads the stored
 * setting, the checked state and the hint image's resource.
 */
package miui.notification.management.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.INotificationManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.android.systemui.statusbar.notification.StatusBarNotificationProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.AppUtil;
import miui.notification.management.R;
import miui.notification.management.manager.NotificationManagerServiceCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationRuleActivityTest {
    private static final String PKG = "com.example.chat";
    private ContentResolver mResolver;
    private AppNotificationRuleActivity mActivity;
    private PreferenceFragmentCompat mFragment;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtil.init(app);
        Robolectric.setupContentProvider(StatusBarNotificationProvider.class, StatusBarNotificationProvider.AUTHORITY);
        mResolver = app.getContentResolver();
        // Both settings start at 1: notifications shown, with their private content allowed. That
        // makes button 1 the checked state in the global tests.
        Settings.Secure.putInt(mResolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, 1);
        Settings.Secure.putInt(mResolver, SettingsHelper.LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, 1);
    }

    private void open(int pageType, String channelId) {
        Bundle args = new Bundle();
        args.putString("package", PKG);
        args.putInt("uid", 10001);
        // The package and uid go in the fragment-arguments bundle, while page type and channel id
        // are plain extras. The global and fold tests pass null as the channel id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppNotificationRuleActivity.class)
                .putExtra("notification_settings_page_type", pageType)
                .putExtra(":android:show_fragment_args", args)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        mActivity = Robolectric.buildActivity(AppNotificationRuleActivity.class, intent).setup().get();
        // Idling lets the fragment commit before it is looked up in its container.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentById(R.id.rule_fragment_container);
        mFragment = (PreferenceFragmentCompat) fragment;
    }

    private CheckBoxPreference button(int n) {
        // findPreference returns null when the page has no such key, which the global test relies
        // on for button 2.
        return mFragment.findPreference("key_button_" + n);
    }

    private void choose(int n) {
        button(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int hintPic() {
        // The shadow records the resource the hint image's drawable was created from, so the tests
        // compare resource ids instead of pixels.
        return shadowOf(((ImageView) mActivity.findViewById(R.id.iv_hint_pic)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void globalLockScreenRule() {
        open(3, null);
        assertTrue(button(1).isChecked());
        assertNull(button(2)); // hiding content needs a lock-screen password
        assertEquals(R.drawable.key_guard_display_content, hintPic());

        // Button 3 writes the show setting as 0 and moves both the check mark and the hint image.
        choose(3);
        assertEquals(0, Settings.Secure.getInt(mResolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, -1));
        assertTrue(button(3).isChecked());
        assertFalse(button(1).isChecked());
        assertEquals(R.drawable.key_guard_display_nothing, hintPic());

        // The private setting is changed without the page knowing. Choosing button 1 must still
        // write both settings to 1, not only the show setting.
        Settings.Secure.putInt(mResolver, SettingsHelper.LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, 0);
        choose(1);
        assertEquals(1, Settings.Secure.getInt(mResolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, -1));
        assertEquals(1, Settings.Secure.getInt(mResolver, SettingsHelper.LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, -1));
        assertTrue(button(1).isChecked());
    }

    @Test
    public void hidingContentIsOfferedWithALockScreenPassword() {
        Application app = RuntimeEnvironment.getApplication();
        // With a secure keyguard the page offers button 2. It keeps notifications shown but writes
        // private content as 0.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        open(3, null);
        choose(2);
        assertEquals(1, Settings.Secure.getInt(mResolver, SettingsHelper.LOCK_SCREEN_SHOW_NOTIFICATIONS, -1));
        assertEquals(0, Settings.Secure.getInt(mResolver, SettingsHelper.LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, -1));
        assertTrue(button(2).isChecked());
    }

    @Test
    public void channelLockScreenRule() {
        NotificationChannel channel = new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT);
        List<NotificationChannel> updated = new ArrayList<>();
        // A dynamic proxy is installed through setSINM as the notification service. It records
        // each channel passed as the third argument of updateNotificationChannelForPackage. It
        // returns the test channel for getNotificationChannelForPackage and null for any other
        // call.
        NotificationManagerServiceCompat.INSTANCE.setSINM((INotificationManager) Proxy.newProxyInstance(
                INotificationManager.class.getClassLoader(), new Class<?>[] {INotificationManager.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("updateNotificationChannelForPackage")) {
                        updated.add((NotificationChannel) args[2]);
                    }
                    return method.getName().equals("getNotificationChannelForPackage") ? channel : null;
                }));
        Application app = RuntimeEnvironment.getApplication();
        // The stored flag shows this channel on the lock screen, so the page opens with button 1
        // checked.
        SettingsHelper.setChannelShowKeyguard(app, PKG, "chat", true);
        open(0, "chat");
        assertTrue(button(1).isChecked());
        // The title formats the rule_keyguard_display string with the channel's name, Chat.
        assertEquals(app.getString(R.string.rule_keyguard_display, "Chat"), mActivity.getAppCompatActionBar().getTitle());

        choose(3);
        // Entry 0 is the channel sent by the first choice, button 3, which makes it secret.
        assertEquals(Notification.VISIBILITY_SECRET, updated.get(0).getLockscreenVisibility());
        // The choice is the user's, so the channel's visibility is marked as locked by the user.
        assertEquals(NotificationChannel.USER_LOCKED_VISIBILITY,
                updated.get(0).getUserLockedFields() & NotificationChannel.USER_LOCKED_VISIBILITY);
        assertFalse(SettingsHelper.channelCanShowKeyguard(app, PKG, "chat"));
        assertTrue(button(3).isChecked());

        choose(1);
        // Entry 1 comes from choosing button 1, which sets the visibility back to public and turns
        // the stored flag on again.
        assertEquals(Notification.VISIBILITY_PUBLIC, updated.get(1).getLockscreenVisibility());
        assertTrue(SettingsHelper.channelCanShowKeyguard(app, PKG, "chat"));
        assertTrue(button(1).isChecked());
        assertFalse(button(3).isChecked());
    }

    @Test
    public void foldRule() {
        open(1, null);
        assertTrue(button(3).isChecked()); // nothing stored yet
        assertEquals(R.drawable.aggregate_notification, hintPic());

        choose(1);
        // Button 1 stores high importance for the package and switches the hint to the main-page
        // picture. Button 2 then stores default importance and unchecks button 1.
        assertEquals(SettingsHelper.IMPORTANCE_HIGH, SettingsHelper.getFoldImportance(PKG));
        assertTrue(button(1).isChecked());
        assertEquals(R.drawable.main_page_notification, hintPic());

        choose(2);
        assertEquals(SettingsHelper.IMPORTANCE_DEFAULT, SettingsHelper.getFoldImportance(PKG));
        assertTrue(button(2).isChecked());
        assertFalse(button(1).isChecked());
    }
}
