/*
 * Stand-in for the maker's miuix.autodensity.AutoDensityConfig, which rescales the display density of
 * an app's activities on large screens. The stand-in keeps the platform density.
 */
package miuix.autodensity;

import android.app.Application;

public class AutoDensityConfig {
    public static void init(Application application) {
    }
}
