/*
 * Declares a suspending call from the caller's context and a one-flag request to a
 * PerScreenDeviceStates.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetWellbeingDeviceState {
    public suspend fun getWellbeingDeviceState(
        appFunctionContext: FunctionRequest,
        getWellbeingDeviceStateParams: GetWellbeingDeviceStateParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
}
