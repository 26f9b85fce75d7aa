/*
 * Suspending app function contract that looks up nearby devices matching FindNearbyDevicesParams
 * and returns them as a list.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface FindNearbyDevices {
    suspend fun findNearbyDevices(appFunctionContext: FunctionRequest, findNearbyDevicesParams: FindNearbyDevicesParams): List<NearbyDevice>
}
