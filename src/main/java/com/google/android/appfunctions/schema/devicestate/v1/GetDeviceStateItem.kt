/*
 * Declares one suspending call that receives the caller's context and a key plus itemization keys,
 * and returns one DeviceStateItem.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetDeviceStateItem {
    public suspend fun getDeviceStateItem(
        appFunctionContext: FunctionRequest,
        getDeviceStateItemParams: GetDeviceStateItemParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem
}
