/*
 * Reaches the platform's hidden notification manager binder by reflection and uses it to change
 * whether an app's notifications show a launcher badge; it also recognizes the summary
 * notifications the system creates when it auto-groups an app's notifications. getService fetches
 * the binder once and caches it in a static field. setShowBadge first moves itself off the UI
 * thread, then looks up and invokes the binder's setShowBadge method. Reflection failures are
 * printed and otherwise ignored, so callers get no signal that a change was not applied.
 */
package miui.notification.common.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.IInterface;
import android.service.notification.StatusBarNotification;

import java.lang.reflect.Method;

import miui.notification.common.util.SystemUtils;

public class NotificationManagerCompatHelper {
    public static final String AUTOBUNDLE_KEY = "ranker_bundle";
    public static final String AUTOGROUP_KEY = "ranker_group";
    public static final String GROUP_KEY_OVERRIDE_KEY = "group_key_override";
    private static IInterface sService;

    private NotificationManagerCompatHelper() {
    }

    // Obtains the hidden notification manager binder through reflection and caches it
    private static IInterface getService(Context context) {
        // A failed lookup leaves sService null, so the next call retries the reflection.
        if (sService != null) {
            return sService;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            Class<?> clas = notificationManager.getClass();
            Method method = clas.getDeclaredMethod("getService");
            method.setAccessible(true);
            sService = (IInterface) method.invoke(clas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sService;
    }

    public static boolean isAutoGroupSummary(StatusBarNotification sbn) {
        // A match needs an id of Integer.MAX_VALUE plus the ranker_group value as both tag and
        // group.
        return isAutoGroupSummary_v26(sbn);
    }

    private static boolean isAutoGroupSummary_v24(StatusBarNotification sbn) {
        return sbn.getId() == Integer.MAX_VALUE && GROUP_KEY_OVERRIDE_KEY.equals(sbn.getTag())
                && AUTOBUNDLE_KEY.equals(sbn.getNotification().getGroup());
    }

    private static boolean isAutoGroupSummary_v26(StatusBarNotification sbn) {
        return sbn.getId() == Integer.MAX_VALUE && AUTOGROUP_KEY.equals(sbn.getTag())
                && AUTOGROUP_KEY.equals(sbn.getNotification().getGroup());
    }

    public static void setShowBadge(final Context context, final String pkg, final int uid, final boolean showBadge) {
        if (SystemUtils.INSTANCE.isUiThread()) {
            // Reruns the same call on AsyncTask's background executor so the binder call never
            // blocks the UI thread; the method returns before the change is made.
            AsyncTask.execute(() -> setShowBadge(context, pkg, uid, showBadge));
            return;
        }

        IInterface service = getService(context);
        if (service != null) {
            try {
                Method method = service.getClass().getDeclaredMethod("setShowBadge", String.class, int.class, boolean.class);
                method.setAccessible(true);
                method.invoke(service, pkg, uid, showBadge);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
