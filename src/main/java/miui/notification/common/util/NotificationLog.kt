package miui.notification.common.util

/**
 * The aggregated list's log, written through the app's Logger.
 */
object NotificationLog {
    @JvmStatic
    fun debug(tag: String, msg: String) = Logger.d(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = Logger.i(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable) = Logger.e(tag, msg, throwable)
}
