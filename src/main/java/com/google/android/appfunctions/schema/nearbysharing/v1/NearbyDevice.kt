/*
 * Value type for one discovered device, with a required id and name and an optional type and
 * own-device flag. Equality and hash cover all four properties.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import androidx.annotation.StringDef
import java.util.Objects

class NearbyDevice(
    val nearbyDeviceId: String,
    val deviceName: String,
    @NearbyDevice.Companion.DeviceType
    val deviceType: String? = null,
    val isMyDevice: Boolean? = null,
) {
    companion object {
        const val DEVICE_TYPE_TABLET: String = "tablet"
        const val DEVICE_TYPE_PHONE: String = "phone"
        const val DEVICE_TYPE_PC: String = "pc"

        /**
         * DeviceType is a source-retained lint hint over the three lowercase constants; at runtime
         * deviceType may hold any string or null.
         */
        @StringDef(
            DEVICE_TYPE_TABLET,
            DEVICE_TYPE_PHONE,
            DEVICE_TYPE_PC,
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class DeviceType()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NearbyDevice) return false
        return nearbyDeviceId == other.nearbyDeviceId &&
            deviceName == other.deviceName &&
            deviceType == other.deviceType &&
            isMyDevice == other.isMyDevice
    }

    override fun hashCode(): Int {
        return Objects.hash(nearbyDeviceId, deviceName, deviceType, isMyDevice)
    }
}
