/*
 * Stand-in for the maker's miuix.core.util.SystemProperties: hands on to the platform's
 * android.os.SystemProperties (which Robolectric holds).
 */
package miuix.core.util;

public class SystemProperties {
    public static int getInt(String key, int defaultValue) {
        return android.os.SystemProperties.getInt(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return android.os.SystemProperties.get(key, defaultValue);
    }
}
