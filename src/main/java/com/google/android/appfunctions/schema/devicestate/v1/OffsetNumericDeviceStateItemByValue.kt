/*
 * Declares a suspending call that takes the caller's context and an offset request and returns a
 * DeviceStateOffsetResult.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface OffsetNumericDeviceStateItemByValue {
    public suspend fun offsetNumericDeviceStateItemByValue(
        appFunctionContext: FunctionRequest,
        offsetNumericDeviceStateItemByValueParams: OffsetNumericDeviceStateItemByValueParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.DeviceStateOffsetResult
}
