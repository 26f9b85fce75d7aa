/*
 * Tests how NotificationListener forwards service events to its registered NotificationCallback
 * list. setUp starts the service through the :remote process and replaces its callbacks with one
 * that records each event as text. The connection event also records the thread it ran on. Events
 * are handed to the listener's work thread, so each test idles that thread's looper before
 * comparing the record. The tests cover events dropped before a connection and after a disconnect,
 * a repeated connection reported once, and delivery in call order that skips a null notification.
 */
package com.miui.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import core.notification.common.NotificationCallback;

import java.util.ArrayList;
import java.util.List;

import miui.notification.common.util.MetadataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NotificationListener's connection and ordering rules, seen by a callback of its own. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    private final List<String> events = new ArrayList<>();
    private NotificationListener listener;

    /**
     * The id also sets the uid (10000 + id) and the post time (id seconds), so each id gives
     * distinct values.
     */
    static StatusBarNotification sbn(String pkg, int id) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(pkg + " title").setContentText("text " + id).build();
        return new StatusBarNotification(pkg, pkg, id, null, 10000 + id, 0, n, Process.myUserHandle(), null, 1000L * id);
    }

    /**
     * Starts the :remote process as the device does: its provider is installed (its onCreate runs
     * the process's initializer, ServiceInitializer), which starts the service.
     */
    static NotificationListener startService() {
        Application app = RuntimeEnvironment.getApplication();
        // Naming this pid as :remote makes the process initializer take the service-process path.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(new ActivityManager.RunningAppProcessInfo(
                "com.miui.notification:remote", Process.myPid(), new String[] {"com.miui.notification"})));
        // The client is closed at once; only the provider's install is wanted.
        app.getContentResolver().acquireContentProviderClient("com.miui.notification.provider").close();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationListener.class.getName(), started.getComponent().getClassName());
        // The service is built from the intent the process actually started, so it runs as it
        // would after that start.
        return Robolectric.buildService(NotificationListener.class, started).create().get();
    }

    /** The system UI's notification version (2: it runs notifications in its normal process). */
    static void systemUiNotificationVersion(Application app, int version) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.systemui";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("miui.systemui.notification_version", version);
        shadowOf(app.getPackageManager()).installPackage(info);
        // MetadataUtil.init runs again so the version installed just above is the one it reads.
        MetadataUtil.init(app);
    }

    static void drain(NotificationListener listener) {
        // Idling only the work thread's looper runs every event queued so far, in the order
        // queued.
        shadowOf(listener.workThread.getLooper()).idle();
    }

    @Before
    public void setUp() {
        listener = startService();
        // The service's own callbacks are removed so only the recording one sees the events.
        listener.listeners.clear();
        listener.listeners.add(new NotificationCallback() {
            @Override
            public void onListenerConnected(NotificationListenerService service) {
                // The thread name shows that callbacks run on work_thread, not on the caller's
                // thread.
                events.add("connected on " + Thread.currentThread().getName());
            }

            @Override
            public void onListenerDisconnected() {
                events.add("disconnected");
            }

            @Override
            public void onNotificationEnqueued(StatusBarNotification sbn) {
                events.add("enqueued " + sbn.getId());
            }

            @Override
            public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
                events.add("posted " + sbn.getId());
            }

            @Override
            public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
                events.add("removed " + sbn.getId() + " reason " + reason);
            }
        });
    }

    @Test
    public void eventsBeforeTheConnectionOrAfterADisconnectAreDropped() {
        // Both events come before any connection and leave no trace, as does the removal after the
        // disconnect.
        listener.onNotificationPosted(sbn("a.pkg", 1), null);
        listener.onNotificationEnqueued(sbn("a.pkg", 2));
        listener.onListenerConnected();
        listener.onListenerDisconnected();
        listener.onNotificationRemoved(sbn("a.pkg", 1), null, NotificationListenerService.REASON_CANCEL);
        drain(listener);
        assertEquals(List.of("connected on work_thread", "disconnected"), events);
    }

    @Test
    public void aRepeatedConnectionIsReportedOnceUntilADisconnect() {
        listener.onListenerConnected();
        // The second connect, with no disconnect between, is not reported.
        listener.onListenerConnected();
        listener.onListenerDisconnected();
        listener.onListenerConnected();
        drain(listener);
        assertEquals(List.of("connected on work_thread", "disconnected", "connected on work_thread"), events);
    }

    @Test
    public void eventsReachTheCallbacksInTheirOrder() {
        listener.onListenerConnected();
        listener.onNotificationEnqueued(sbn("a.pkg", 1));
        listener.onNotificationPosted(sbn("a.pkg", 1), null);
        // A null notification never reaches the callback; the expected list has no entry for it.
        listener.onNotificationPosted(null, null);
        listener.onNotificationRemoved(sbn("a.pkg", 1), null, NotificationListenerService.REASON_APP_CANCEL);
        drain(listener);
        assertEquals(List.of("connected on work_thread", "enqueued 1", "posted 1",
                "removed 1 reason " + NotificationListenerService.REASON_APP_CANCEL), events);
    }
}
