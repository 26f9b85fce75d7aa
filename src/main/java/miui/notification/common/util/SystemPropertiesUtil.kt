/*
 * Reads and writes Android system properties by calling android.os.SystemProperties through
 * ReflectUtil, resolving the class by name on every call. Reads return the caller's default when
 * reflection fails, and writes only log the error.
 */
package miui.notification.common.util

class SystemPropertiesUtil {

    companion object {
        const val TAG = "SystemPropertiesUtil"

        @JvmStatic
        fun get(key: String, defValue: String = "unknown"): String {
            // On any reflection failure this returns defValue.
            return try {
                // The default is also passed to the platform get, so an unset key returns defValue
                // as well.
                ReflectUtil.callStaticObjectMethod(
                    Class.forName("android.os.SystemProperties"),
                    String::class.java,
                    "get",
                    arrayOf(String::class.java, String::class.java),
                    *arrayOf(key, defValue)
                ) as String
            } catch (e: Exception) {
                Logger.e(TAG, "SystemProperties get error")
                defValue
            }
        }

        @JvmStatic
        fun getInt(key: String, defValue: Int): Int {
            // Failures return defValue.
            return try {
                // Int::class.java is the primitive int type, so it matches the getInt(String, int)
                // signature.
                ReflectUtil.callStaticObjectMethod(
                    Class.forName("android.os.SystemProperties"),
                    Int::class.java,
                    "getInt", arrayOf(String::class.java, Int::class.java),
                    key, defValue
                ) as Int
            } catch (e: Exception) {
                Logger.e(TAG, "SystemProperties getInt error")
                defValue
            }
        }

        @JvmStatic
        fun set(key: String, value: String) {
            try {
                // Nothing is returned from this call, and any result from the reflective call is
                // ignored.
                ReflectUtil.callStaticObjectMethod(
                    Class.forName("android.os.SystemProperties"),
                    Void::class.java,
                    "set",
                    arrayOf(String::class.java, String::class.java),
                    *arrayOf(key, value)
                )
            } catch (e: Exception) {
                Logger.e(TAG, "SystemProperties set error")
                e.printStackTrace()
            }
        }
    }

}
