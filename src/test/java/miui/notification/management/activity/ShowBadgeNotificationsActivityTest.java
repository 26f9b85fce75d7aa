/*
 * Tests the per-app badge page opened through Pages with display type 4. Switch taps move apps
 * between the hidden and shown groups and store each choice through SettingsHelper. Each tap also
 * sends one refresh broadcast to the system UI package.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShowBadgeNotificationsActivityTest {

    @Test
    public void switchingTwoAppsWritesTheBadgeAndRefreshesTheShade() throws Exception {
        Application app = Pages.device();
        Pages.install(app, "com.example.chat", "Chat");
        Pages.install(app, "com.example.mail", "Mail");
        ShowBadgeNotificationsActivity page = Pages.open(ShowBadgeNotificationsActivity.class, 4).get();
        // Both apps start under Badges hidden, and no Badges shown header appears while that group
        // is empty.
        assertEquals(Arrays.asList("Badges hidden", "Chat", "Mail"), Pages.rows(page));
        Pages.tapSwitch(page, "Chat");
        Pages.tapSwitch(page, "Mail");
        // Chat gets one tap, which turns it on. Mail gets two, on and then off, so it ends up
        // hidden.
        Pages.tapSwitch(page, "Mail");
        assertEquals(Arrays.asList("Badges shown", "Chat", "Badges hidden", "Mail"), Pages.rows(page));
        assertTrue(SettingsHelper.canShowBadge(app, "com.example.chat"));
        assertFalse(SettingsHelper.canShowBadge(app, "com.example.mail"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Three taps send three broadcasts. The first one names Chat, the app of the first tap.
        assertEquals(3, sent.size());
        assertEquals("com.miui.app.ExtraStatusBarManager.action_refresh_notification", sent.get(0).getAction());
        assertEquals("com.android.systemui", sent.get(0).getPackage());
        assertEquals("com.example.chat", sent.get(0).getStringExtra("app_packageName"));
    }
}
