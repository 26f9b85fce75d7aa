/*
 * Stand-in for the maker's miuix.util.Log (not served by any registry). The one-letter methods are the
 * library's renamed members as the app calls them; each hands on to android.util.Log. e(Context) gives
 * the file logger, which here writes to the same log.
 */
package miuix.util;

import android.content.Context;

public final class Log {
    private Log() {}

    public static void a(String tag, String msg) { android.util.Log.d(tag, msg); }
    public static void b(String tag, String msg, Throwable t) { android.util.Log.d(tag, msg, t); }
    public static void c(String tag, String msg) { android.util.Log.e(tag, msg); }
    public static void d(String tag, String msg, Throwable t) { android.util.Log.e(tag, msg, t); }
    public static void f(String tag, String msg) { android.util.Log.i(tag, msg); }
    public static void g(String tag, String msg, Throwable t) { android.util.Log.i(tag, msg, t); }
    public static void h(String tag, String msg) { android.util.Log.v(tag, msg); }
    public static void i(String tag, String msg, Throwable t) { android.util.Log.v(tag, msg, t); }
    public static void j(String tag, String msg) { android.util.Log.w(tag, msg); }
    public static void k(String tag, String msg, Throwable t) { android.util.Log.w(tag, msg, t); }

    public static FileLogger e(Context context) { return FileLogger.INSTANCE; }

    /** The file logger: d, i, w, e, v as a, g, h, c, d are called. */
    public static final class FileLogger {
        static final FileLogger INSTANCE = new FileLogger();
        public void a(String tag, String msg) { android.util.Log.d(tag, msg); }
        public void c(String tag, String msg) { android.util.Log.e(tag, msg); }
        public void d(String tag, String msg) { android.util.Log.w(tag, msg); }
        public void g(String tag, String msg) { android.util.Log.i(tag, msg); }
        public void h(String tag, String msg) { android.util.Log.v(tag, msg); }
    }
}
