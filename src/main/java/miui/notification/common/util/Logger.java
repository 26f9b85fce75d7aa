/*
 * Static logging facade whose one-argument overloads use the default tag. The d, i, w, e and v
 * families pass tag and message unchanged to matching methods of the miuix log class. The full
 * variants call those methods and then the file variants, which have empty bodies, so they behave
 * like the plain calls. log writes a debug entry only when DEBUG is set. bugreport does that and
 * then queues a task on AsyncTask's serial executor that passes the same tag and message to an
 * object obtained for the application context. pruneLogFile removes matching files from the
 * debug_log directory under the cache directory.
 */
package miui.notification.common.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

/**
 * A internal or release version log tool which can help user debug when encountering some exceptions.
 */

public class Logger {
    private static final boolean IS_OFFICIAL_VERSION = true;
    private static final String DEFAULT_TAG = "NotificationCenter";
    /**
     * Evaluated once when the class loads, so a later change to the loggable level for this tag
     * has no effect until the process restarts.
     */
    public static final boolean DEBUG = Log.isLoggable(DEFAULT_TAG, Log.DEBUG);


    public static void d(String logMsg) {
        d(DEFAULT_TAG, logMsg);
    }

    public static void d(String tag, String logMsg) {
        miuix.util.Log.a(tag, logMsg);
    }

    public static void d(String tag, String logMsg, Throwable throwable) {
        miuix.util.Log.b(tag, logMsg, throwable);
    }

    public static void i(String logMsg) {
        i(DEFAULT_TAG, logMsg);
    }

    public static void i(String tag, String logMsg) {
        miuix.util.Log.f(tag, logMsg);
    }

    public static void i(String tag, String logMsg, Throwable throwable) {
        miuix.util.Log.g(tag, logMsg, throwable);
    }

    public static void w(String logMsg) {
        w(DEFAULT_TAG, logMsg);
    }

    public static void w(String tag, String logMsg) {
        miuix.util.Log.j(tag, logMsg);
    }

    public static void w(String tag, String logMsg, Throwable throwable) {
        miuix.util.Log.k(tag, logMsg, throwable);
    }

    public static void e(String logMsg) {
        e(DEFAULT_TAG, logMsg);
    }

    public static void e(String tag, String logMsg) {
        miuix.util.Log.c(tag, logMsg);
    }

    public static void e(String tag, String logMsg, Throwable throwable) {
        miuix.util.Log.d(tag, logMsg, throwable);
    }

    public static void v(String logMsg) {
        v(DEFAULT_TAG, logMsg);
    }

    public static void v(String tag, String logMsg) {
        miuix.util.Log.h(tag, logMsg);
    }

    public static void v(String tag, String logMsg, Throwable throwable) {
        miuix.util.Log.i(tag, logMsg, throwable);
    }

    public static void fullV(String logMsg) {
        fullV(DEFAULT_TAG, logMsg);
    }

    public static void fullV(String tag, String logMsg) {
        // Writes to the regular log first, then calls the file variant.
        v(tag, logMsg);
        fileV(tag, logMsg);
    }

    public static void fullI(String tag, String logMsg) {
        i(tag, logMsg);
        fileI(tag, logMsg);
    }

    public static void fullI(String logMsg) {
        fullI(DEFAULT_TAG, logMsg);
    }

    public static void fullD(String logMsg) {
        fullD(DEFAULT_TAG, logMsg);
    }

    public static void fullD(String tag, String logMsg) {
        d(tag, logMsg);
        fileD(tag, logMsg);
    }

    public static void fullE(String logMsg) {
        fullE(DEFAULT_TAG, logMsg);
    }

    public static void fullE(String tag, String logMsg) {
        e(tag, logMsg);
        fileE(tag, logMsg);
    }

    public static void fullW(String logMsg) {
        fullW(DEFAULT_TAG, logMsg);
    }

    public static void fullW(String tag, String logMsg) {
        w(tag, logMsg);
        fileW(tag, logMsg);
    }

    public static void fileW(String logMsg) {
        fileW(DEFAULT_TAG, logMsg);
    }

    // file logging is a no-op
    public static void fileW(String tag, String logMsg) {
    }

    public static void fileI(String logMsg) {
        fileI(DEFAULT_TAG, logMsg);
    }

    public static void fileI(String tag, String logMsg) {
    }

    public static void fileV(String logMsg) {
        fileV(DEFAULT_TAG, logMsg);
    }

    public static void fileV(String tag, String logMsg) {
    }

    public static void fileD(String logMsg) {
        fileD(DEFAULT_TAG, logMsg);
    }

    public static void fileD(String tag, String logMsg) {
    }

    public static void fileE(String logMsg) {
        fileE(DEFAULT_TAG, logMsg);
    }

    public static void fileE(String tag, String logMsg) {
    }


    private Logger() {
    }

    public static void bugreport(String tag, String logMsg) {
        log(tag, logMsg);
        // The context is looked up when the task runs on the background executor, not when
        // bugreport is called.
        AsyncTask.execute(() -> {
            miuix.util.Log.e(AppUtil.getContext()).d(tag, logMsg);
        });
    }

    public static void log(String tag, String logMsg) {
        // Only the default tag's loggability decides this check; the tag argument changes only the
        // label of the entry.
        if (DEBUG) {
            Logger.d(tag, logMsg);
        }
    }


    public static void pruneLogFile(Context context) {
        // Searches getCacheDir()/debug_log, despite the variable name.
        File filesDir = context.getCacheDir();
        File debugLogDir = new File(filesDir, "debug_log");
        // A missing directory, a plain file, or an unreadable listing (null) all make the method
        // return without doing anything.
        if (debugLogDir.exists() && debugLogDir.isDirectory()) {
            File[] files = debugLogDir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (File file : files) {
                // Only files whose names start with this prefix are removed; other files are left.
                // The result of delete is not checked, so a file that cannot be removed is skipped
                // without any error.
                if (file.getName().startsWith("com.miui.notification:remote.log.")) {
                    log("Logger", "prune log file:" + file.getName());
                    file.delete();
                }
            }
        }
    }
}
