/*
 * Checks the focus notification page and the two sub-pages its rows open, on a device prepared
 * through Pages. Two apps are installed: one is marked for media focus and the other gets a call
 * service. The focus page is opened with display type 5, then its Media playback and Calls rows
 * are followed. Each sub-page is built from the intent the focus page started, so it gets the list
 * that page handed on. One switch tap per sub-page is then read back through SettingsHelper.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.telecom.ConnectionService;

import com.xiaomi.push.provider.PushSupportProvider;

import java.util.Arrays;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.management.R;
import miui.notification.management.activity.settings.FocusSubNotificationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FocusSubNotificationsActivityTest {

    /** Opens the sub-page that the focus page's row starts, with the list it hands on. */
    private static FocusSubNotificationsActivity openFrom(FocusNotificationsActivity focus, String row)
            throws Exception {
        Pages.row(focus, row).performClick();
        // The click only queues the start on the focus page's shadow. getNextStartedActivity takes
        // that intent off the queue, so the next openFrom call reads the intent of its own row.
        Intent started = shadowOf(focus).getNextStartedActivity();
        return Pages.open(started, FocusSubNotificationsActivity.class).get();
    }

    @Test
    public void mediaAndCallPages() throws Exception {
        Application app = Pages.device();
        Pages.install(app, "com.example.chat", "Chat");
        Pages.install(app, "com.example.voip", "Voip");
        // The system UI lists Chat for media focus, switched off; Voip places calls through the system.
        SettingsHelper.notifyFocusMedia(app, "com.example.chat", false);
        // Registers the push provider under its authority, so resolver calls the pages make to
        // that authority reach a live provider during the test.
        Robolectric.setupContentProvider(PushSupportProvider.class, PushSupportProvider.AUTHORITY);
        ComponentName call = new ComponentName("com.example.voip", "com.example.voip.Calls");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(call);
        // Voip gets a service that answers the telecom connection-service action, and the package
        // named by the callkit_service_package string is installed too; the Calls page below is
        // expected to list Voip from this setup.
        shadowOf(app.getPackageManager()).addIntentFilterForService(call,
                new IntentFilter(ConnectionService.SERVICE_INTERFACE));
        PackageInfo callService = new PackageInfo();
        callService.packageName = app.getString(R.string.callkit_service_package);
        shadowOf(app.getPackageManager()).installPackage(callService);

        FocusNotificationsActivity focus = Pages.open(FocusNotificationsActivity.class, 5).get();
        // subList(1, 4) compares rows 1 to 3 only and leaves out whatever the first row shows.
        assertEquals(Arrays.asList("Media playback", "Calls", "Travel assistant"),
                Pages.rows(focus).subList(1, 4));

        FocusSubNotificationsActivity media = openFrom(focus, "Media playback");
        assertEquals("Media playback", media.getTitle().toString());
        assertEquals(Arrays.asList("Chat"), Pages.rows(media));
        Pages.tapSwitch(media, "Chat");
        // Chat was stored as off, so one tap turns its media focus on and the stored value reads
        // 1.
        assertEquals(1, SettingsHelper.canShowFocusMedia(app, "com.example.chat"));

        FocusSubNotificationsActivity calls = openFrom(focus, "Calls");
        assertEquals("Calls", calls.getTitle().toString());
        assertEquals(Arrays.asList("Voip"), Pages.rows(calls));
        Pages.tapSwitch(calls, "Voip");
        // After one tap on the Calls page, the stored call focus value for Voip reads 0.
        assertEquals(0, SettingsHelper.canShowFocusCallKit(app, "com.example.voip"));
    }
}
