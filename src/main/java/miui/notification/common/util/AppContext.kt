package miui.notification.common.util

import android.content.Context
import core.app.base.AppHolder

/**
 * The application context for the aggregated list's code.
 */
object AppContext {
    @JvmStatic
    fun getContext(): Context = AppHolder.getAppContext()
}
