/*
 * Maps each FindNearbyDevicesParams property to its own key under a single qualified spec name,
 * which both directions use identically, so keys and spec name must stay in step. Optional
 * properties are written only when non-null and read back into nullable values. maxCount is
 * written unconditionally and must be present when reading.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/** Converts [FindNearbyDevicesParams] to and from [AppFunctionData]. */
internal class `$FindNearbyDevicesParamsFactory` : AppFunctionSerializableFactory<FindNearbyDevicesParams> {
    override fun fromAppFunctionData(appFunctionData: AppFunctionData): FindNearbyDevicesParams {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.nearbysharing.v1.FindNearbyDevicesParams"
        )
        val query: String? = appFunctionDataWithSpec.J("query")
        val deviceType: String? = appFunctionDataWithSpec.J("deviceType")
        val isMyDevice: Boolean? = appFunctionDataWithSpec.i("isMyDevice")
        val maxSearchTimeMillis: Long? = appFunctionDataWithSpec.B("maxSearchTimeMillis")
        // checkNotNull throws IllegalStateException if no value comes back for maxCount, so data
        // lacking it cannot be decoded; the result is converted with toInt() for the constructor.
        val maxCount: Int = checkNotNull(appFunctionDataWithSpec.x("maxCount")).toInt()

        return FindNearbyDevicesParams(query, deviceType, isMyDevice, maxSearchTimeMillis, maxCount)
    }

    override fun toAppFunctionData(appFunctionSerializable: FindNearbyDevicesParams): AppFunctionData {
        val appFunctionDataBuilder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.nearbysharing.v1.FindNearbyDevicesParams"
            )
        // Each let block runs only for a non-null property, so a null query, deviceType,
        // isMyDevice or maxSearchTimeMillis leaves its key unset rather than storing a null.
        appFunctionSerializable.query?.let { queryValue: String -> appFunctionDataBuilder.r("query", queryValue) }
        appFunctionSerializable.deviceType?.let { deviceTypeValue: String ->
            appFunctionDataBuilder.r("deviceType", deviceTypeValue)
        }
        appFunctionSerializable.isMyDevice?.let { isMyDeviceValue: Boolean ->
            appFunctionDataBuilder.d("isMyDevice", isMyDeviceValue)
        }
        appFunctionSerializable.maxSearchTimeMillis?.let { maxSearchTimeMillisValue: Long ->
            appFunctionDataBuilder.n("maxSearchTimeMillis", maxSearchTimeMillisValue)
        }
        appFunctionDataBuilder.k("maxCount", appFunctionSerializable.maxCount)

        return appFunctionDataBuilder.a()
    }
}
