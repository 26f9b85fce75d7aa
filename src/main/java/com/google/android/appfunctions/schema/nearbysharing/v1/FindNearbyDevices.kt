package com.google.android.appfunctions.schema.nearbysharing.v1

import context.FunctionRequest

interface FindNearbyDevices {
    suspend fun findNearbyDevices(appFunctionContext: FunctionRequest, findNearbyDevicesParams: FindNearbyDevicesParams)
}
