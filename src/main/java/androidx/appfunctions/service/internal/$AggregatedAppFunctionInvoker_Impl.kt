package androidx.appfunctions.service.internal

import app.appfunctions.AppFunctionInvoker
import notification.devicestate.GetDeviceStateMetadataExecutor
import notification.devicestate.GetNotificationsDeviceStateExecutor
import notification.devicestate.SetDeviceStateItemExecutor

/**
 * The app's executors, one for each of its app functions (what the app-functions compiler
 * generates from them); AppFunctionInvokerHolder loads it by this name.
 */
class `$AggregatedAppFunctionInvoker_Impl` : AggregatedAppFunctionInvoker() {
    override val invokers: List<AppFunctionInvoker> = listOf(
        GetDeviceStateMetadataExecutor(),
        GetNotificationsDeviceStateExecutor(),
        SetDeviceStateItemExecutor(),
    )
}
