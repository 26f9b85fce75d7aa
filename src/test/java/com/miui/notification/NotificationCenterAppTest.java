/*
 * Checks that the application starts differently in its main and :remote processes. The instance
 * Robolectric created in the main process opens the shared preferences and starts no service. A
 * second instance starts NotificationListener from onCreate once the faked process list shows it
 * in :remote.
 */
package com.miui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;

import java.util.List;

import miui.notification.common.helper.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's start in each of its two processes. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterAppTest {

    @Test
    public void eachProcessRunsItsOwnInitializer() {
        // Robolectric created the application from the manifest in the main process.
        Application main = RuntimeEnvironment.getApplication();
        assertTrue(main instanceof NotificationCenterApp);
        // UIAppInitializer opened the app's preferences.
        assertNotNull(SharedPreferenceHelper.getSharedPreference());
        assertNull(shadowOf(main).getNextStartedService());

        // The running-process list now gives this pid the :remote name, so the instance created
        // next starts as it would in that process.
        shadowOf(main.getSystemService(ActivityManager.class)).setProcesses(List.of(
                new ActivityManager.RunningAppProcessInfo("com.miui.notification:remote", Process.myPid(),
                        new String[] {"com.miui.notification"})));
        NotificationCenterApp remote = new NotificationCenterApp();
        // The instance is made with new rather than by the framework, so its base context is
        // attached by hand before onCreate.
        remote.attachBaseContext(main.getBaseContext());
        remote.onCreate();

        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(NotificationListener.class.getName(), started.getComponent().getClassName());
    }
}
