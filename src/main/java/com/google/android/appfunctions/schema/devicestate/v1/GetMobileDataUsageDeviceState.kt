/*
 * Declares a suspending call that takes the caller's context and a one-flag request and returns a
 * PerScreenDeviceStates grouping.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetMobileDataUsageDeviceState {
    public suspend fun getMobileDataUsageDeviceState(
        appFunctionContext: FunctionRequest,
        getMobileDataUsageDeviceStateParams: GetMobileDataUsageDeviceStateParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates
}
