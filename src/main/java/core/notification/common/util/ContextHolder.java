package core.notification.common.util;

import android.content.Context;

/**
 * The application context of the service process, for the notification module's code that runs
 * before it has a context of its own. ServiceInitializer sets it when the process starts.
 */
public final class ContextHolder {
    private static volatile Context sContext;

    private ContextHolder() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context get() {
        return sContext;
    }
}
