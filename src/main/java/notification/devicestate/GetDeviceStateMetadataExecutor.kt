package notification.devicestate

import com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams
import androidx.appfunctions.AppFunctionContext as h_2
import androidx.appfunctions.AppFunctionFunctionNotFoundException as o_2
import app.appfunctions.AppFunctionInvoker as c_2
import androidx.appfunctions.internal.ConfigurableAppFunctionFactory as e_2

class GetDeviceStateMetadataExecutor : c_2 {
    private val functionIds = setOf(
        "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata"
    )

    override fun getSupportedFunctionIds(): Set<String> {
        return functionIds
    }

    override suspend fun unsafeInvoke(
        request: h_2,
        functionId: String,
        arguments: Map<String?, Any?>
    ): Any {
        if (functionId != "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata") {
            throw o_2("Unable to find $functionId")
        }
        val executor = e_2(
            request.context
        ) { NotificationMetadataSource() }
            .createEnclosingClass(
                NotificationMetadataSource::class.java
            )
        val params =
            arguments["getDeviceStateMetadataParams"] as GetDeviceStateMetadataParams
        return executor.getDeviceStateMetadata(request, params)
    }
}
