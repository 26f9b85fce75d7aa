/*
 * Reads Android system properties through reflection, finding the hidden class and its methods
 * once in a static initializer. If a lookup fails, the fields stay null and getInt returns the
 * caller's default instead of throwing.
 */
package app.log;

import android.util.Log;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReader {
    public static Class systemPropertiesClass = null;
    public static Method getMethod = null;
    public static Method getIntMethod = null;

    static {
        try {
            // A failed lookup is swallowed, which leaves both method fields null, and every later
            // read then returns its default.
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
        }
        catch (Exception ignore) {
            systemPropertiesClass = null;
        }

        if (systemPropertiesClass != null) {
            try {
                getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
                getMethod.setAccessible(true);
            }
            catch (Exception ignore) {
            }

            try {
                getIntMethod = systemPropertiesClass.getMethod("getInt", String.class, int.class);
                getIntMethod.setAccessible(true);
            }
            catch (Exception ignore) {
            }
        }
    }

    public static int getInt(String key, int def) {
        if (getIntMethod != null) {
            try {
                // Because the method is static, the receiver is null, and the cast unboxes the
                // returned Integer.
                return (int) getIntMethod.invoke(null, key, def);
            }
            catch (Exception e) {
                Log.e("Log:LiteSystemProperties", "key: " + key + " detail:" + e);
                return def;
            }
        }
        return def;
    }
}
