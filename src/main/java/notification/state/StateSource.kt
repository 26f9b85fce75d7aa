package notification.state

import android.content.Context
import androidx.appfunctions.AppFunctionContext
import com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse
import com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceState
import com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams
import com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates

/**
 * A source of notification device states. getNotificationsDeviceState reports the screens of all
 * sources (the apps' switches, then the screens that change them) in the device's locale.
 */
interface StateSource : GetNotificationsDeviceState {
    suspend fun getDeviceStates(context: Context): List<PerScreenDeviceStates>

    override suspend fun getNotificationsDeviceState(
        appFunctionContext: AppFunctionContext,
        getNotificationsDeviceStateParams: GetNotificationsDeviceStateParams,
    ): DeviceStateResponse {
        val context = appFunctionContext.context
        return DeviceStateResponse(
            perScreenDeviceStates = sources().flatMap { it.getDeviceStates(context) },
            deviceLocale = context.resources.configuration.locales[0].toString(),
        )
    }

    companion object {
        fun sources(): List<StateSource> = listOf(NotificationStateSource(), StatusBarStateSource())
    }
}
