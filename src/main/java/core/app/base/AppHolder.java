package core.app.base;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The application context for code that has no context of its own (the aggregated store).
 */
public final class AppHolder {
    private AppHolder() {
    }

    /** The context of the application that runs in this process. */
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
