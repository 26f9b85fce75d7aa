/*
 * Robolectric tests that call the notification listener's callbacks directly, then read what lands
 * in two Room stores: the notification_usage table and sbn_entity_table. The usage store comes
 * from getInstance and is not rebuilt per test, so each test that reads it clears it first; setUp
 * gives the aggregated list a fresh in-memory store instead. The read helper turns rows into "a=b"
 * strings, so a whole table is checked with one assertEquals. The last two tests check when the
 * service starts: not at all when the system UI reports version 2, and on boot through
 * BootReceiver.
 */
package com.miui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.service.notification.NotificationListenerService;

import java.util.ArrayList;
import java.util.List;

import miui.notification.aggregation.db.SbnDatabase;
import miui.notification.service.statistics.db.NotificationUsageDB;

import androidx.room.Room;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import startup.ServiceInitializer;

import static usage.UsageRefresherTest.offMain;

/** The notification service feeding the usage statistics and the aggregated list. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceJobTest {

    /**
     * Runs the query inside offMain and returns its result. Each row becomes its first two columns
     * joined by "=", so a row (a.pkg, 1) reads "a.pkg=1". A null column turns into the text "null"
     * through string concatenation. Columns past the second are ignored.
     */
    private static List<String> read(androidx.sqlite.db.SupportSQLiteOpenHelper helper, String sql) throws Exception {
        return offMain(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor c = helper.getReadableDatabase().query(sql)) {
                while (c.moveToNext()) {
                    rows.add(c.getString(0) + "=" + c.getString(1));
                }
            }
            return rows;
        });
    }

    /**
     * Runs before each test, so rows stored by one test never reach the next.
     */
    @Before
    public void setUp() {
        // A store of this test's own: the aggregated list's database is a process-wide singleton.
        SbnDatabase.Companion.setSDbInstance(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                SbnDatabase.class).build());
    }

    @Test
    public void postedNotificationsAreCountedAndStoredAndARemovedOneLeavesTheList() throws Exception {
        // This store is not replaced between tests, so it is emptied first; otherwise counts from
        // an earlier test would raise sentCount here.
        NotificationUsageDB usage = NotificationUsageDB.getInstance(RuntimeEnvironment.getApplication());
        offMain(() -> usage.getUsageDao().clearTableData());
        SbnDatabase sbn = SbnDatabase.Companion.getOrCreateDatabase();
        NotificationListener listener = NotificationListenerTest.startService();
        // Starting the service leaves the Settings app's notification list activity disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, listener.getPackageManager().getComponentEnabledSetting(
                new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAppListActivity")));

        // Posted before onListenerConnected: neither expected table holds early.pkg, so a post
        // before connecting is neither counted nor stored.
        listener.onNotificationPosted(NotificationListenerTest.sbn("early.pkg", 9), null);
        listener.onListenerConnected();
        listener.onNotificationPosted(NotificationListenerTest.sbn("a.pkg", 1), null);
        listener.onNotificationPosted(NotificationListenerTest.sbn("b.pkg", 2), null);
        // The removal drops a.pkg from the aggregated list but not from the usage count, which
        // stays at 1 below.
        listener.onNotificationRemoved(NotificationListenerTest.sbn("a.pkg", 1), null, NotificationListenerService.REASON_APP_CANCEL);
        NotificationListenerTest.drain(listener);

        // Each package was posted once while connected, so each has sentCount 1, whatever happened
        // to it afterwards.
        assertEquals(List.of("a.pkg=1", "b.pkg=1"),
                read(usage.getOpenHelper(), "select pkgName, sentCount from notification_usage order by pkgName"));
        // Only b.pkg is left after a.pkg's removal. Its title "b.pkg title" is what the sbn helper
        // gives for that package.
        assertEquals(List.of("b.pkg=b.pkg title"), read(sbn.getOpenHelper(),
                "select packageName, title from sbn_entity_table"));
    }

    @Test
    public void aRemovedAppLeavesTheUsageStatistics() throws Exception {
        NotificationUsageDB usage = NotificationUsageDB.getInstance(RuntimeEnvironment.getApplication());
        offMain(() -> usage.getUsageDao().clearTableData());
        NotificationListener listener = NotificationListenerTest.startService();
        listener.onListenerConnected();
        listener.onNotificationPosted(NotificationListenerTest.sbn("a.pkg", 1), null);
        listener.onNotificationPosted(NotificationListenerTest.sbn("b.pkg", 2), null);
        NotificationListenerTest.drain(listener);

        // The package-removed broadcast is not awaited directly. The loop polls up to 100 times,
        // idling the main looper and sleeping 20 ms each time, which is about two seconds at most.
        // It stops once at most one row is left; if a.pkg never goes, the assertion below fails.
        listener.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:a.pkg")));
        String sql = "select pkgName, sentCount from notification_usage";
        for (int i = 0; i < 100 && read(usage.getOpenHelper(), sql).size() > 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(List.of("b.pkg=1"), read(usage.getOpenHelper(), sql));
    }

    @Test
    public void theServiceStaysStoppedWhereTheSystemUiRunsNotificationsItself() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Version 2 stands for a system UI that runs notifications itself. The finally block
            // sets 1 back even when the assertion fails.
            NotificationListenerTest.systemUiNotificationVersion(app, 2);
            ServiceInitializer.init(app);
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            NotificationListenerTest.systemUiNotificationVersion(app, 1);
        }
    }

    @Test
    public void bootStartsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is addressed to BootReceiver itself, and idling the main looper delivers it
        // before the started service is read.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals(NotificationListener.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
