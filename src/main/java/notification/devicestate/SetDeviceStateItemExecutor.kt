package notification.devicestate

import com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams
import androidx.appfunctions.AppFunctionContext as h_2
import androidx.appfunctions.AppFunctionFunctionNotFoundException as o_2
import app.appfunctions.AppFunctionInvoker as c_2
import androidx.appfunctions.internal.ConfigurableAppFunctionFactory as e_2

class SetDeviceStateItemExecutor : c_2 {
    private val functionIds = setOf(
        "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem"
    )

    override fun getSupportedFunctionIds(): Set<String> {
        return functionIds
    }

    override suspend fun unsafeInvoke(
        request: h_2,
        functionId: String,
        arguments: Map<String?, Any?>
    ): Any {
        if (functionId != "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem") {
            throw o_2("Unable to find $functionId")
        }
        val executor = e_2(
            request.context
        ) { NotificationStateSetter() }
            .createEnclosingClass(
                NotificationStateSetter::class.java
            )
        val params =
            arguments["setDeviceStateItemParams"] as SetDeviceStateItemParams
        return executor.setDeviceStateItem(request, params)
    }
}
