/*
 * Exercises the usage-statistics content provider through a ContentResolver, as outside callers
 * reach it. It covers the call methods that count, read and clear one package's row, and plain
 * query, insert, update and delete on the notification_usage URI. It also covers refusal of other
 * paths and the provider's start when the system UI runs notifications itself. Before each test
 * the :remote service is started and the table emptied. Resolver and database work runs through
 * offMain, off the main thread.
 */
package com.miui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import miui.notification.service.statistics.db.NotificationUsageDB;
import miui.notification.service.statistics.db.NotificationUsageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static usage.UsageRefresherTest.offMain;

/** The usage-statistics provider, called as its callers call it (from binder threads). */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterProviderTest {
    private static final Uri PROVIDER = Uri.parse("content://com.miui.notification.provider");
    private static final Uri USAGE = Uri.withAppendedPath(PROVIDER, "notification_usage");
    private ContentResolver resolver;

    /**
     * Each call method takes its package in the packageName extra.
     */
    private Bundle call(String method, String pkg) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("packageName", pkg);
        return offMain(() -> resolver.call(PROVIDER, method, null, extras));
    }

    /**
     * Rows come back as pkgName=sentCount strings sorted by pkgName, so the lists compare in a
     * fixed order.
     */
    private List<String> rows() throws Exception {
        return offMain(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor c = resolver.query(USAGE, new String[] {"pkgName", "sentCount"}, null, null, "pkgName")) {
                while (c.moveToNext()) {
                    rows.add(c.getString(0) + "=" + c.getInt(1));
                }
            }
            return rows;
        });
    }

    @Before
    public void setUp() throws Exception {
        // Starting the service installs the provider in the :remote process, so the resolver
        // reaches it.
        NotificationListenerTest.startService();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The table is emptied before each test so counts start from zero.
        offMain(() -> NotificationUsageDB.getInstance(RuntimeEnvironment.getApplication()).getUsageDao().clearTableData());
    }

    @Test
    public void rowsOfTwoAppsAreWrittenReadBackAndClearedOneByOne() throws Exception {
        call("updateNotificationUsageInfo", "a.pkg");
        call("updateNotificationUsageInfo", "b.pkg");
        call("updateNotificationUsageInfo", "a.pkg");
        // a.pkg was sent twice and b.pkg once, so their sentCounts are 2 and 1.
        assertEquals(List.of("a.pkg=2", "b.pkg=1"), rows());
        NotificationUsageInfo a = call("queryNotificationUsageInfo", "a.pkg").getParcelable("notificationUsageInfoList");
        assertEquals(2, a.getSentCount());
        // Both sends fall on the first day of the statistics, so days is (now - start) / one day +
        // 1 = 1 and the daily average is 2 / 1 = 2.
        assertEquals(2, a.getAvgSentDaily());

        // Clearing a removed package deletes only its own row.
        call("clearPkgUsageInfoWhenRemoved", "a.pkg");
        assertEquals(List.of("b.pkg=1"), rows());
    }

    @Test
    public void theTableIsWrittenThroughItsUri() throws Exception {
        ContentValues values = new ContentValues();
        values.put("pkgName", "c.pkg");
        values.put("sentCount", 4);
        Uri row = offMain(() -> resolver.insert(USAGE, values));
        // The returned row URI keeps the table name as its first path segment.
        assertEquals("notification_usage", row.getPathSegments().get(0));
        values.put("sentCount", 5);
        // update and delete return the number of rows matched, here the single c.pkg row.
        assertEquals(1, (int) offMain(() -> resolver.update(USAGE, values, "pkgName = ?", new String[] {"c.pkg"})));
        assertEquals(List.of("c.pkg=5"), rows());
        assertEquals(1, (int) offMain(() -> resolver.delete(USAGE, "pkgName = ?", new String[] {"c.pkg"})));
        assertEquals(List.of(), rows());
    }

    @Test
    public void anUnknownUriIsRefused() throws Exception {
        // pkgConfig is not a path the provider serves. Reads give null, writes report zero rows,
        // and the table stays empty.
        Uri other = Uri.withAppendedPath(PROVIDER, "pkgConfig");
        ContentValues values = new ContentValues();
        values.put("pkgName", "c.pkg");
        assertNull(offMain(() -> resolver.query(other, null, null, null, null)));
        assertNull(offMain(() -> resolver.insert(other, values)));
        assertEquals(0, (int) offMain(() -> resolver.update(other, values, null, null)));
        assertEquals(0, (int) offMain(() -> resolver.delete(other, null, null)));
        assertEquals(List.of(), rows());
    }

    @Test
    public void callsWithoutAPackageChangeNothing() throws Exception {
        // Without a packageName the calls return an empty Bundle and write nothing. A null extras
        // Bundle behaves the same.
        assertEquals(0, offMain(() -> resolver.call(PROVIDER, "updateNotificationUsageInfo", null, new Bundle())).size());
        assertEquals(0, offMain(() -> resolver.call(PROVIDER, "clearPkgUsageInfoWhenRemoved", null, null)).size());
        assertEquals(List.of(), rows());
    }

    @Test
    public void theDatabaseIsOpenWhereTheSystemUiRunsNotificationsItself() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Version 2 says the system UI runs notifications in its normal process. The provider
            // must still open the database there.
            NotificationListenerTest.systemUiNotificationVersion(app, 2);
            NotificationCenterProvider provider = Robolectric.setupContentProvider(NotificationCenterProvider.class);
            try (Cursor c = offMain(() -> provider.query(USAGE, null, null, null, null))) {
                assertEquals(0, c.getCount());
            }
        } finally {
            // The version is set back to 1 in finally, so later tests see the service-process
            // setup even if this one fails.
            NotificationListenerTest.systemUiNotificationVersion(app, 1);
        }
    }
}
