/*
 * Declares one suspending call that takes the caller's context and a one-flag request and returns
 * a DeviceStateMetadataResponse.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import android.app.appfunctions.AppFunctionException
import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface GetDeviceStateMetadata {
    @Throws(AppFunctionException::class)
    public suspend fun getDeviceStateMetadata(
        appFunctionContext: FunctionRequest,
        getDeviceStateMetadataParams: GetDeviceStateMetadataParams,
    ):
        com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse
}
