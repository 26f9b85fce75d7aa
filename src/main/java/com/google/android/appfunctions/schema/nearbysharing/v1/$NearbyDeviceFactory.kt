/*
 * Maps NearbyDevice properties to keys under one qualified spec name shared by both directions.
 * The id and name are required in both directions. deviceType and isMyDevice are optional: they
 * are written only when set and read into nullable values.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/** Converts [NearbyDevice] to and from [AppFunctionData]. */
internal class `$NearbyDeviceFactory` : AppFunctionSerializableFactory<NearbyDevice> {
    override fun fromAppFunctionData(appFunctionData: AppFunctionData): NearbyDevice {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.nearbysharing.v1.NearbyDevice"
        )
        // Both checkNotNull calls throw IllegalStateException when nearbyDeviceId or deviceName
        // yields null, so a device without either cannot be decoded.
        val nearbyDeviceId: String = checkNotNull(appFunctionDataWithSpec.J("nearbyDeviceId"))
        val deviceName: String = checkNotNull(appFunctionDataWithSpec.J("deviceName"))
        // deviceType is taken as a plain string; nothing here checks it against the DEVICE_TYPE
        // constants.
        val deviceType: String? = appFunctionDataWithSpec.J("deviceType")
        val isMyDevice: Boolean? = appFunctionDataWithSpec.i("isMyDevice")

        return NearbyDevice(nearbyDeviceId, deviceName, deviceType, isMyDevice)
    }

    override fun toAppFunctionData(appFunctionSerializable: NearbyDevice): AppFunctionData {
        val appFunctionDataBuilder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.nearbysharing.v1.NearbyDevice"
            )
        // Required fields are written unconditionally; the optional ones below are skipped when
        // null.
        appFunctionDataBuilder.r("nearbyDeviceId", appFunctionSerializable.nearbyDeviceId)
        appFunctionDataBuilder.r("deviceName", appFunctionSerializable.deviceName)
        appFunctionSerializable.deviceType?.let { deviceTypeValue: String ->
            appFunctionDataBuilder.r("deviceType", deviceTypeValue)
        }

        appFunctionSerializable.isMyDevice?.let { isMyDeviceValue: Boolean ->
            appFunctionDataBuilder.d("isMyDevice", isMyDeviceValue)
        }

        return appFunctionDataBuilder.a()
    }
}
