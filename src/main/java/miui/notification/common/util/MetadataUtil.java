/*
 * Reads capability flags from the manifest metadata of other packages once, in init, and answers
 * feature queries from the cached values. init reads an integer notification version and a snooze
 * flag from the systemui package, then a new-architecture boolean from the security package. The
 * is-methods compare the version against ordered constants. If init has not run, or a package
 * lookup fails, the fields not yet assigned keep their defaults: version 1 and both booleans
 * false.
 */
package miui.notification.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import miui.os.Build;

/**
 * MetaData util
 */

public class MetadataUtil {

    /**
     * The levels are ordered and every check asks for at least its level. For example, version 2
     * passes isNormalProcess but not isSupportHistoryNotification, while version 3 passes every
     * version test.
     */
    public final static int VERSION_SYSTEMUI_UNIMPORTANT = 1;
    public final static int VERSION_NOTIFICATION_NORMAL_PROCESS = 2;
    public static final int VERSION_SYSTEMUI_SUPPORT_HISTORY_NOTIFICATION = 3;

    private static int sSystemuiNotificationVersion = VERSION_SYSTEMUI_UNIMPORTANT;
    private static boolean sSupportSnoozeStrategyV2 = false;

    private MetadataUtil() {
    }

    private static final String TAG = "MetadataUtil";
    private static boolean mSupportNewArchitectureVersion;

    public static void init(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo("com.android.systemui", PackageManager.GET_META_DATA);
            // The current value is passed as the default, so a missing key keeps version 1 or
            // whatever an earlier init stored.
            sSystemuiNotificationVersion = appInfo.metaData.getInt("miui.systemui.notification_version", sSystemuiNotificationVersion);
            sSupportSnoozeStrategyV2 = appInfo.metaData.getBoolean("miui.supportSnoozeStrategyV2", sSupportSnoozeStrategyV2);
            // If this lookup throws NameNotFoundException, the two systemui values are already
            // stored and are kept, and only the new-architecture flag stays unchanged.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.lbe.security.miui", PackageManager.GET_META_DATA);
            mSupportNewArchitectureVersion = packageInfo.applicationInfo.metaData.getBoolean("supportNewArchitectureVersion", false);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "MetadataUtil init failed: " + e);
        }
    }

    public static boolean isNormalProcess() {
        return sSystemuiNotificationVersion >= VERSION_NOTIFICATION_NORMAL_PROCESS;
    }

    /**
     * The version test also passes at the default of 1, so on a non-international build only a
     * metadata version below 1 makes this false.
     */
    public static boolean isUsingSystemUIUnimportant() {
        // international builds never use the system-level grouping
        return !Build.IS_INTERNATIONAL_BUILD && sSystemuiNotificationVersion >= VERSION_SYSTEMUI_UNIMPORTANT;
    }

    public static boolean isSupportHistoryNotification() {
        return sSystemuiNotificationVersion >= VERSION_SYSTEMUI_SUPPORT_HISTORY_NOTIFICATION;
    }

    public static boolean isSupportSnooze() {
        return sSupportSnoozeStrategyV2;
    }

    public static boolean supportNewArchitectureVersion() {
        // Logs the cached value on every call.
        Log.i(TAG, "supportNewArchitectureVersion: " + mSupportNewArchitectureVersion);
        return mSupportNewArchitectureVersion;
    }
}
