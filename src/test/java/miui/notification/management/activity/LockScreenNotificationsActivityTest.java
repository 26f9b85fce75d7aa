/*
 * Drives the lock-screen per-app page through Pages. The page lists the installed apps under shown
 * and not-shown headers, writes each switch tap through SettingsHelper and opens the global rule
 * page from its rule row. The global rule is set to show everything before the page opens. It is
 * then changed while the page is paused, to check that resuming reads it again.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LockScreenNotificationsActivityTest {

    @Test
    public void switchingTwoAppsAndTheRuleRow() throws Exception {
        Application app = Pages.device();
        Pages.install(app, "com.example.chat", "Chat");
        Pages.install(app, "com.example.mail", "Mail");
        // With this setting at 1, the rule row's summary reads Show all content, as the first rows
        // check expects.
        Settings.Secure.putInt(app.getContentResolver(), "lock_screen_show_notifications", 1);
        ActivityController<LockScreenNotificationsActivity> controller =
                Pages.open(LockScreenNotificationsActivity.class, 2);
        LockScreenNotificationsActivity page = controller.get();
        assertEquals(Arrays.asList("Lock screen notification style", "List Stack Number",
                "Lock screen display rules Show all content", "Not shown on the lock screen",
                "Chat", "Mail"), Pages.rows(page));

        Pages.tapSwitch(page, "Chat");
        Pages.tapSwitch(page, "Mail");
        // Mail is tapped twice, on and then off, so it stays in the not-shown group while Chat
        // moves under Shown on the lock screen.
        Pages.tapSwitch(page, "Mail");
        assertTrue(SettingsHelper.canShowKeyguard(app, "com.example.chat"));
        assertFalse(SettingsHelper.canShowKeyguard(app, "com.example.mail"));
        List<String> rows = Pages.rows(page);
        assertEquals(Arrays.asList("Shown on the lock screen", "Chat", "Not shown on the lock screen",
                "Mail"), rows.subList(3, rows.size()));

        // The rule row opens the global rule page; a rule chosen there shows on return.
        Pages.row(page, "Lock screen display rules").performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("miui.notification.management.activity.settings.AppNotificationRuleActivity",
                started.getComponent().getClassName());
        // Page type 3 is the global lock-screen rule, the same type
        // AppNotificationRuleActivityTest opens for its global tests.
        assertEquals(3, started.getIntExtra("notification_settings_page_type", 0));
        controller.pause();
        // The setting changes only between pause and resume, so the new summary can only come from
        // the page reading it again on resume.
        Settings.Secure.putInt(app.getContentResolver(), "lock_screen_show_notifications", 0);
        controller.resume();
        Pages.settle();
        assertTrue(Pages.rows(page).contains("Lock screen display rules Show no notifications"));

    }
}
