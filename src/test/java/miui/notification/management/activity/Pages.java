/*
 * Helpers shared by the per-app page tests. device prepares a clean application with the system UI
 * provider, the app's own init calls and a cleared loader singleton. install adds a posting
 * launcher app. open builds a page from an intent and then settles it, because the app list
 * arrives from background work. rows flattens each laid-out list row into one string of its
 * visible texts; row and tapSwitch find a row by the start of that string and tap its switch with
 * real touch events.
 */
package miui.notification.management.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.systemui.statusbar.notification.StatusBarNotificationProvider;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.event.TrackerManager;
import miui.notification.common.util.AppUtil;
import miui.notification.management.AppListLoader;
import miui.notification.management.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What the per-app page tests share: the device's apps, opening a page, its rows and taps. */
final class Pages {
    /**
     * Each install takes and raises this counter, so apps installed in one test never share a uid.
     */
    private static int sUid = 10100;

    private Pages() {}

    /**
     * A fresh device: the system UI's provider, what the application sets up (its context, the
     * trackers), no loader left from another test.
     */
    static Application device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtil.init(app);
        TrackerManager.init(app);
        Robolectric.setupContentProvider(StatusBarNotificationProvider.class, "statusbar.notification");
        // Clears the loader singleton with plain reflection, the same reset that
        // NotificationAppListActivityTest.resetLoader does with Robolectric's helper.
        java.lang.reflect.Field loader = AppListLoader.class.getDeclaredField("sAppListLoader");
        loader.setAccessible(true);
        loader.set(null, null);
        return app;
    }

    /** An app with a launcher entry that asks to post notifications. */
    static void install(Application app, String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.uid = sUid++;
        ai.flags = ApplicationInfo.FLAG_INSTALLED;
        ai.enabled = true;
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        pi.requestedPermissions = new String[] {Manifest.permission.POST_NOTIFICATIONS};
        shadowOf(app.getPackageManager()).installPackage(pi);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> page) throws Exception {
        // setup takes the page through create, start and resume and makes it visible. settle then
        // lets the first load land before callers read rows.
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        settle();
        return controller;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> page, int displayType) throws Exception {
        // The explicit intent carries the display type the page opens with. The tests here use 2
        // for the lock-screen page, 4 for badges and 5 for focus.
        return open(new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("display_type", displayType), page);
    }

    /** Lets the loader's background work finish and its results reach the page. */
    static void settle() throws Exception {
        // Ten rounds of idling the main looper, each followed by 30 ms of real sleep for
        // background threads. A last idle then delivers what they posted during the final sleep.
        // That is about 300 ms in all.
        for (int round = 0; round < 10; round++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the list, row by row, in order. */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.item_list);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so the list has to be tall enough to lay out every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            collect(list.getChildAt(i), texts);
            // A row's visible texts are joined with single spaces. For example, the title Lock
            // screen display rules over the summary Show all content gives "Lock screen display
            // rules Show all content". trim drops the trailing space.
            rows.add(texts.toString().trim());
        }
        return rows;
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped together with all its children, so text the row keeps
        // invisible never appears.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so they add no extra spaces. Buttons are TextViews, so their
        // labels count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row that shows this text first. */
    static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.item_list);
        List<String> rows = rows(activity);
        for (int i = 0; i < rows.size(); i++) {
            // A prefix match, so a label also finds a row whose summary follows it. The index into
            // rows is the child index, because rows reads the same children in the same order.
            if (rows.get(i).startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** A finger's tap on the app's switch, then the page settles. */
    static void tapSwitch(Activity activity, String label) throws Exception {
        View button = row(activity, label).findViewById(R.id.checked_btn);
        long time = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, make the button handle a real touch
        // instead of a direct performClick.
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
    }
}
