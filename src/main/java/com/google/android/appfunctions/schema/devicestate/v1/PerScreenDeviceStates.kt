/*
 * Immutable result grouping a description, an optional intent URI string and a list of
 * DeviceStateItem, compared and hashed on all three.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

/**
 * deviceStateItems defaults to an empty list, so a result may hold a description with no items.
 */
public class PerScreenDeviceStates(
    public val description: String,
    public val intentUri: String? = null,
    public val deviceStateItems: List<
            com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem> =
            emptyList<
            com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem>(),
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is PerScreenDeviceStates) return false
        // Item lists compare in order using each DeviceStateItem's equals.
        return this.description == other.description && this.intentUri == other.intentUri &&
            this.deviceStateItems == other.deviceStateItems
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            description, intentUri, deviceStateItems
        )
    }
}
