/*
 * Declares a suspending call mapping the caller's context and a one-flag request to a
 * PerScreenDeviceStates.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetStorageDeviceState {
    public suspend fun getStorageDeviceState(
        appFunctionContext: FunctionRequest,
        getStorageDeviceStateParams: GetStorageDeviceStateParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
}
