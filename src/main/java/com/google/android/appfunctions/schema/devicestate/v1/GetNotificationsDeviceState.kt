/*
 * Declares a suspending call from the caller's context and a one-flag request to a
 * DeviceStateResponse.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import android.app.appfunctions.AppFunctionException
import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetNotificationsDeviceState {
    /**
     * The annotation lists AppFunctionException in the JVM method signature for Java callers;
     * Kotlin callers are not forced to catch it.
     */
    @Throws(AppFunctionException::class)
    public suspend fun getNotificationsDeviceState(
        appFunctionContext: FunctionRequest,
        getNotificationsDeviceStateParams: GetNotificationsDeviceStateParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse
}
