/*
 * Value type for a nearby-device search: an optional query, device type, own-device flag and
 * search time limit, plus a required maxCount. Equality and hash cover all five, treating two
 * nulls as equal.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import java.util.Objects

class FindNearbyDevicesParams(
    val query: String? = null,
    val deviceType: String? = null,
    val isMyDevice: Boolean? = null,
    val maxSearchTimeMillis: Long? = null,
    val maxCount: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is FindNearbyDevicesParams) return false
        return query == other.query &&
            deviceType == other.deviceType &&
            isMyDevice == other.isMyDevice &&
            maxSearchTimeMillis == other.maxSearchTimeMillis &&
            maxCount == other.maxCount
    }

    override fun hashCode(): Int {
        return Objects.hash(query, deviceType, isMyDevice, maxSearchTimeMillis, maxCount)
    }
}
