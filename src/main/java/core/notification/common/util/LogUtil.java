/*
 * Writes info and error lines to the Android log, each under a prefixed tag: tag "Center" is
 * logged as "NotificationCore-Center".
 */
package core.notification.common.util;

import android.util.Log;

/**
 * The notification module's log, under one tag prefix.
 */
public final class LogUtil {
    private static final String PREFIX = "NotificationCore-";

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(PREFIX + tag, msg, throwable);
    }
}
