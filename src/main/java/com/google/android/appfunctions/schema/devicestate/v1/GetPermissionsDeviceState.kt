/*
 * Declares a suspending call taking the caller's context and a one-flag request and returning a
 * PerScreenDeviceStates.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetPermissionsDeviceState {
    public suspend fun getPermissionsDeviceState(
        appFunctionContext: FunctionRequest,
        getPermissionsDeviceStateParams: GetPermissionsDeviceStateParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
}
