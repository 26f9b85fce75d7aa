/*
 * Serves one app-function ID by handing it to NotificationMetadataSource. The ID is checked first.
 * A source is then obtained from ConfigurableAppFunctionFactory using the request's context, and
 * the typed parameters are taken from the arguments map. The source's metadata response is
 * returned unchanged.
 */
package notification.devicestate

import com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import app.appfunctions.AppFunctionInvoker
import androidx.appfunctions.internal.ConfigurableAppFunctionFactory

class GetDeviceStateMetadataExecutor : AppFunctionInvoker {
    private val functionIds = setOf(
        "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata"
    )

    override fun getSupportedFunctionIds(): Set<String> {
        return functionIds
    }

    override suspend fun unsafeInvoke(
        request: AppFunctionContext,
        functionId: String,
        arguments: Map<String?, Any?>
    ): Any {
        // An unknown ID is rejected before any source object is built.
        if (functionId != "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata") {
            throw AppFunctionFunctionNotFoundException("Unable to find $functionId")
        }
        val executor = ConfigurableAppFunctionFactory(
            request.context
        ) { NotificationMetadataSource() }
            .createEnclosingClass(
                NotificationMetadataSource::class.java
            )
        // A missing entry, a null entry or one of another type makes this cast throw.
        val params =
            arguments["getDeviceStateMetadataParams"] as GetDeviceStateMetadataParams
        return executor.getDeviceStateMetadata(request, params)
    }
}
