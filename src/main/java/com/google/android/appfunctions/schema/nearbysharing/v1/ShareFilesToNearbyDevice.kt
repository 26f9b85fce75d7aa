/*
 * Suspending app function contract that sends the Uris in ShareFilesToNearbyDeviceParams to the
 * chosen nearby device.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface ShareFilesToNearbyDevice {
    suspend fun shareFilesToNearbyDevice(appFunctionContext: FunctionRequest, shareFilesToNearbyDeviceParams: ShareFilesToNearbyDeviceParams)
}
