/*
 * Tests the page that lists apps with notifications, loaded in the background by a process-wide
 * loader. The setup registers the system UI's provider and clears the loader, and the install
 * helper builds packages whose listing depends on three inputs: a launcher entry, the notification
 * permission and the manager meta-data. One test walks the whole page. It checks which apps are
 * listed and their icons, what the row and top-card taps start, and how search filters the rows.
 * It then checks the switch's write and broadcast, and the reload on resume. waitFor and rowOf
 * poll the live RecyclerView, because results arrive asynchronously.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.systemui.statusbar.notification.StatusBarNotificationProvider;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.management.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class NotificationAppListActivityTest {
    private Application mApp;
    /**
     * Each install takes the next uid, starting at 10100, so the four test apps never share one.
     */
    private int mUid = 10100;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The provider is registered before any page loads, so resolver calls to
        // statusbar.notification reach it.
        Robolectric.setupContentProvider(StatusBarNotificationProvider.class, "statusbar.notification");
        resetLoader();
    }

    /** The loader is a process-wide singleton: each test starts it over with its own application. */
    public static void resetLoader() {
        org.robolectric.util.ReflectionHelpers.setStaticField(
                miui.notification.management.AppListLoader.class, "sAppListLoader", null);
    }

    /** Installs an app: a launcher activity, the notification permission and the manager meta-data as asked. */
    public static void install(Application app, String pkg, String label, boolean launcher, boolean post,
            Boolean managerMeta, int uid) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.uid = uid;
        ai.flags = ApplicationInfo.FLAG_INSTALLED;
        ai.enabled = true;
        ai.nonLocalizedLabel = label;
        // A null managerMeta leaves metaData unset altogether. A false value stores the flag as
        // false instead.
        if (managerMeta != null) {
            ai.metaData = new Bundle();
            ai.metaData.putBoolean("miui.notification.NOTIFICATION_MANAGER", managerMeta);
        }
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        // Without post, the package requests no permissions at all.
        if (post) {
            pi.requestedPermissions = new String[] {Manifest.permission.POST_NOTIFICATIONS};
        }
        shadowOf(app.getPackageManager()).installPackage(pi);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // Every app gets a MAIN activity, but only launcher apps also get the LAUNCHER category.
        // So launcher=false models an app with no home-screen entry.
        if (launcher) {
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Runs the main looper until the background work has landed and the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds. Each round moves the main looper 20 ms of fake time ahead, checks the
        // condition, then sleeps 20 ms of real time so background threads can post. About four
        // seconds of real sleep pass before the AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static View rowOf(RecyclerView list, String label) {
        // Only rows laid out as children are searched, so a row off screen reads as absent. The
        // tall screen qualifier keeps every row laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.app_name);
            // contentEquals compares the view's CharSequence text, which may be spanned, with the
            // plain label.
            if (name != null && label.contentEquals(name.getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void listsTheAppsThatPostAndSwitchesOneOffAndOn() throws Exception {
        install(mApp, "com.example.chat", "Chat", true, true, null, mUid++);
        install(mApp, "com.example.mail", "Mail", true, true, null, mUid++);
        install(mApp, "com.example.quiet", "Quiet", true, false, null, mUid++);
        // The four installs cover the listing rule. Chat and Mail have a launcher entry and
        // request posting. Quiet has the entry but no request. Agent has neither but carries the
        // manager meta-data as true. The asserts below expect Chat, Mail and Agent to be listed
        // and Quiet to be left out.
        install(mApp, "com.example.agent", "Agent", false, false, true, mUid++);
        shadowOf(mApp.getPackageManager()).setApplicationIcon("com.example.chat", new ColorDrawable(Color.RED));

        ActivityController<NotificationAppListActivity> controller =
                Robolectric.buildActivity(NotificationAppListActivity.class).setup();
        NotificationAppListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.item_list);
        // Mail appearing shows the loaded list has been bound, so Chat is asserted without another
        // wait.
        waitFor(() -> rowOf(list, "Mail") != null);
        assertNotNull(rowOf(list, "Chat"));
        // Each row loads its app's icon by package name (Glide).
        waitFor(() -> ((ImageView) rowOf(list, "Chat").findViewById(R.id.app_icon)).getDrawable()
                instanceof ColorDrawable);
        assertEquals(Color.RED, ((ColorDrawable) ((ImageView) rowOf(list, "Chat")
                .findViewById(R.id.app_icon)).getDrawable()).getColor());
        assertNotNull(rowOf(list, "Agent"));
        assertEquals(null, rowOf(list, "Quiet"));

        // A tap on a row opens the system page of that app's notifications.
        rowOf(list, "Chat").performClick();
        // The row's start is read from the application's shadow queue, not the activity's.
        Intent settings = shadowOf(mApp).getNextStartedActivity();
        assertEquals("com.android.settings.Settings$AppNotificationSettingsActivity",
                settings.getComponent().getClassName());
        assertEquals("com.example.chat", settings.getStringExtra("packageName"));

        // The top card opens the lock-screen page.
        activity.findViewById(R.id.btn_lock_screen).performClick();
        Intent lockScreen = shadowOf(mApp).getNextStartedActivity();
        assertEquals(LockScreenNotificationsActivity.class.getName(), lockScreen.getComponent().getClassName());
        // Display type 2 is the same value LockScreenNotificationsActivityTest uses when it opens
        // that page directly.
        assertEquals(2, lockScreen.getIntExtra("display_type", 0));

        // Search mode keeps the rows whose label holds the text; its field shows below the action bar.
        int[] field = new int[2];
        activity.findViewById(R.id.search_input_view).getLocationOnScreen(field);
        // The field's screen y must not lie above the bottom of the action bar container.
        assertTrue(field[1] >= activity.findViewById(androidx.appcompat.R.id.action_bar_container).getBottom());
        activity.findViewById(R.id.search_input_view).performClick();
        assertTrue(activity.isSearchMode());
        // Typing cha into the search action mode's field filters the list: Mail drops out and Chat
        // stays.
        activity.mSearchActionMode.f().setText("cha");
        waitFor(() -> rowOf(list, "Mail") == null);
        assertNotNull(rowOf(list, "Chat"));
        activity.onBackPressed();
        // Back leaves search mode, and the full list returns with Mail in it.
        assertFalse(activity.isSearchMode());
        waitFor(() -> rowOf(list, "Mail") != null);

        View mailSwitch = rowOf(list, "Mail").findViewById(R.id.checked_btn);
        assertTrue(((android.widget.Checkable) mailSwitch).isChecked());
        // Mail's switch starts checked. The click turns its notifications off, which the wait
        // polls for through SettingsHelper.
        mailSwitch.performClick();
        waitFor(() -> !SettingsHelper.areNotificationsEnabled(mApp, "com.example.mail"));
        // The last broadcast sent is the refresh caused by the switch. It is addressed to the
        // system UI package, names Mail and is flagged to forbid its notifications.
        Intent refresh = shadowOf(mApp).getBroadcastIntents().get(
                shadowOf(mApp).getBroadcastIntents().size() - 1);
        assertEquals("com.miui.app.ExtraStatusBarManager.action_refresh_notification", refresh.getAction());
        assertEquals("com.android.systemui", refresh.getPackage());
        assertEquals("com.example.mail", refresh.getStringExtra("app_packageName"));
        assertTrue(refresh.getBooleanExtra("com.miui.app.ExtraStatusBarManager.extra_forbid_notification", false));

        // The list reloads when the page comes back and shows the switch off.
        controller.pause().resume();
        waitFor(() -> rowOf(list, "Mail") != null
                && !((android.widget.Checkable) rowOf(list, "Mail").findViewById(R.id.checked_btn)).isChecked());

        // The second click turns notifications back on, and another pause and resume shows the
        // switch checked again.
        rowOf(list, "Mail").findViewById(R.id.checked_btn).performClick();
        waitFor(() -> SettingsHelper.areNotificationsEnabled(mApp, "com.example.mail"));
        controller.pause().resume();
        waitFor(() -> ((android.widget.Checkable) rowOf(list, "Mail").findViewById(R.id.checked_btn)).isChecked());
    }
}
