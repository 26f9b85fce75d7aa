/*
 * Robolectric tests of the floating notifications page, on a 360dp by 1600dp screen. Per-app
 * switches write through SettingsHelper and regroup the rows into on and off sections. The "Keep
 * floating" spinner stores a snooze strategy. Where the installed system UI's meta-data sets
 * miui.supportSnoozeStrategyV2, the value goes to the Secure "_v2" key; otherwise it goes to the
 * Global key. Row 0 is the page's summary and ends with the text of the chosen strategy.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.MetadataUtil;
import miui.notification.management.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FloatNotificationsActivityTest {

    /** The system UI's package, saying in its meta-data whether it reads the v2 snooze strategy. */
    private static void systemUi(Application app, boolean snoozeV2) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.android.systemui";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.metaData = new Bundle();
        pi.applicationInfo.metaData.putBoolean("miui.supportSnoozeStrategyV2", snoozeV2);
        // The package is installed before MetadataUtil.init so that its meta-data is in place when
        // init runs.
        shadowOf(app.getPackageManager()).installPackage(pi);
        MetadataUtil.init(app);
    }

    /** What the spinner's list does when the user picks an item. */
    private static void pick(FloatNotificationsActivity page, int item) throws Exception {
        Spinner spinner = Pages.row(page, "Keep floating").findViewById(R.id.spinner);
        // Selection and item click are both applied, so the spinner shows the item and its
        // listener sees the choice; Pages.settle then lets the page update.
        spinner.setSelection(item);
        spinner.performItemClick(null, item, item);
        Pages.settle();
    }

    @Test
    public void switchingTwoAppsAndEachSnoozeStrategy() throws Exception {
        Application app = Pages.device();
        systemUi(app, false);
        Pages.install(app, "com.example.chat", "Chat");
        Pages.install(app, "com.example.mail", "Mail");
        FloatNotificationsActivity page = Pages.open(FloatNotificationsActivity.class, 3).get();
        List<String> rows = Pages.rows(page);
        // Row 0 is the summary row, so the section header and app rows start at index 1.
        assertEquals(Arrays.asList("Floating notifications off", "Chat", "Mail"), rows.subList(1, 4));
        // Chat is tapped once and ends on; Mail is tapped twice and ends off. The rows then split
        // into an on section holding Chat and an off section holding Mail.
        Pages.tapSwitch(page, "Chat");
        Pages.tapSwitch(page, "Mail");
        Pages.tapSwitch(page, "Mail");
        assertTrue(SettingsHelper.canFloat(app, "com.example.chat"));
        assertFalse(SettingsHelper.canFloat(app, "com.example.mail"));
        rows = Pages.rows(page);
        assertEquals(Arrays.asList("Floating notifications on", "Chat", "Floating notifications off",
                "Mail"), rows.subList(1, 5));

        // Indexed by strategy value. For value 1, row 0 must end with "stays hidden for 1 minute 1
        // minute".
        String[] shown = {"stays hidden for 1 minute 1 minute", "until the screen is unlocked Until unlocked",
                "New notifications always float Always"};
        // The order 1, 2, 0 changes the value on every pick and ends back at 0.
        for (int strategy : new int[] {1, 2, 0}) {
            pick(page, strategy);
            assertEquals(strategy, Settings.Global.getInt(app.getContentResolver(),
                    "miui_float_notification_snooze_strategy", -1));
            assertTrue(Pages.rows(page).get(0), Pages.rows(page).get(0).endsWith(shown[strategy]));
        }
    }

    @Test
    public void strategyGoesToTheV2SecureSettingWhenTheSystemUiReadsIt() throws Exception {
        Application app = Pages.device();
        systemUi(app, true);
        FloatNotificationsActivity page = Pages.open(FloatNotificationsActivity.class, 3).get();
        pick(page, 1);
        // With v2 read by the system UI, the value is written only to the Secure key; the Global
        // key keeps its -1 default.
        assertEquals(1, Settings.Secure.getInt(app.getContentResolver(),
                "miui_float_notification_snooze_strategy_v2", -1));
        assertEquals(-1, Settings.Global.getInt(app.getContentResolver(),
                "miui_float_notification_snooze_strategy", -1));
        assertTrue(Pages.rows(page).get(0).endsWith("until the screen is unlocked Until unlocked"));
    }
}
