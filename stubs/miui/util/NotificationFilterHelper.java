/*
 * Stand-in for the maker's framework helper that SettingsHelper reaches by reflection: turns an app's
 * notifications on or off. The switch goes to the platform's notification service
 * (INotificationManager.setNotificationsEnabledForPackage); this host's service keeps no per-package
 * state, so the stand-in also keeps each package's switch as the service would (on until switched off)
 * and answers from it.
 */
package miui.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class NotificationFilterHelper {
    private static final Map<String, Boolean> sEnabled = new HashMap<>();

    public static boolean areNotificationsEnabled(Context context, String pkg) {
        synchronized (sEnabled) {
            Boolean enabled = sEnabled.get(pkg);
            return enabled == null || enabled;
        }
    }

    public static void enableNotifications(Context context, String pkg, boolean enabled) {
        synchronized (sEnabled) {
            sEnabled.put(pkg, enabled);
        }
        try {
            int uid = context.getPackageManager().getApplicationInfo(pkg, 0).uid;
            NotificationManager.getService().setNotificationsEnabledForPackage(pkg, uid, enabled);
        } catch (PackageManager.NameNotFoundException | android.os.RemoteException | RuntimeException e) {
            android.util.Log.w("NotificationFilterHelper", "notification service: " + e);
        }
    }
}
