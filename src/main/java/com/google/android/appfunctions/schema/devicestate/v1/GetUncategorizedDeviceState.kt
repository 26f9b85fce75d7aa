/*
 * Declares a suspending call that takes the caller's context and a one-flag request and yields a
 * PerScreenDeviceStates.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetUncategorizedDeviceState {
    public suspend fun getUncategorizedDeviceState(
        appFunctionContext: FunctionRequest,
        getUncategorizedDeviceStateParams: GetUncategorizedDeviceStateParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
}
