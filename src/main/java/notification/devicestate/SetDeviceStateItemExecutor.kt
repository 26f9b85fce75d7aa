/*
 * Serves one app-function ID by delegating it to NotificationStateSetter. A call is refused unless
 * its ID matches. Otherwise the factory supplies a setter bound to the request's context, and the
 * SetDeviceStateItemParams argument is passed to it. The setter's result is returned.
 */
package notification.devicestate

import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import app.appfunctions.AppFunctionInvoker
import androidx.appfunctions.internal.ConfigurableAppFunctionFactory

class SetDeviceStateItemExecutor : AppFunctionInvoker {
    private val functionIds = setOf(
        "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem"
    )

    override fun getSupportedFunctionIds(): Set<String> {
        return functionIds
    }

    override suspend fun unsafeInvoke(
        request: AppFunctionContext,
        functionId: String,
        arguments: Map<String?, Any?>
    ): Any {
        // Mismatched IDs throw AppFunctionFunctionNotFoundException, which names the rejected ID.
        if (functionId != "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem") {
            throw AppFunctionFunctionNotFoundException("Unable to find $functionId")
        }
        val executor = ConfigurableAppFunctionFactory(
            request.context
        ) { NotificationStateSetter() }
            .createEnclosingClass(
                NotificationStateSetter::class.java
            )
        // The cast fails with an exception when the argument is missing, null or of another type.
        val params =
            arguments["setDeviceStateItemParams"] as SetDeviceStateItemParams
        return executor.setDeviceStateItem(request, params)
    }
}
