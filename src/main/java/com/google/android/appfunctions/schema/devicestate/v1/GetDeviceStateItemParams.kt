/*
 * Immutable request value naming one key and, optionally, itemization keys, with equality over
 * both.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetDeviceStateItemParams(
    public val key: String,
    public val itemizationKeys: List<String> = emptyList(),
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetDeviceStateItemParams) return false
        // Lists compare in order, so [a, b] differs from [b, a]; an omitted list equals an
        // explicit empty one.
        return this.key == other.key && this.itemizationKeys == other.itemizationKeys
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            key, itemizationKeys
        )
    }
}
