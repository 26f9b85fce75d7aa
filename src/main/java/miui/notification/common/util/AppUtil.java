/*
 * Keeps the Application passed to init in a static field so code without a Context can reach it.
 * getContext dereferences that field, so init has to run before it is called.
 */
package miui.notification.common.util;

import android.app.Application;
import android.content.Context;

/**
 * To get application & context easily
 */

public class AppUtil {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    public static Context getContext() {
        return sApp.getApplicationContext();
    }
}
