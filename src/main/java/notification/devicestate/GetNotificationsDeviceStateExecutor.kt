/*
 * Serves one app-function ID by delegating it to NotificationStateSource. unsafeInvoke checks the
 * ID and gets a source from ConfigurableAppFunctionFactory with the request's context. It then
 * casts the named argument to GetNotificationsDeviceStateParams and returns whatever the source's
 * getNotificationsDeviceState produces.
 */
package notification.devicestate

import com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams
import notification.state.NotificationStateSource
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import app.appfunctions.AppFunctionInvoker
import androidx.appfunctions.internal.ConfigurableAppFunctionFactory

class GetNotificationsDeviceStateExecutor : AppFunctionInvoker {
    private val functionIds = setOf(
        "com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState"
    )

    override fun getSupportedFunctionIds(): Set<String> {
        return functionIds
    }

    override suspend fun unsafeInvoke(
        request: AppFunctionContext,
        functionId: String,
        arguments: Map<String?, Any?>
    ): Any {
        // The comparison is against the same literal held in functionIds, so both must change
        // together.
        if (functionId != "com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState") {
            throw AppFunctionFunctionNotFoundException("Unable to find $functionId")
        }
        val executor = ConfigurableAppFunctionFactory(
            request.context
        ) { NotificationStateSource() }
            .createEnclosingClass(
                NotificationStateSource::class.java
            )
        // This cast throws if the key is absent, null or holds a different type.
        val params =
            arguments["getNotificationsDeviceStateParams"] as GetNotificationsDeviceStateParams
        return executor.getNotificationsDeviceState(request, params)
    }
}
