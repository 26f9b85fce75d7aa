/*
 * Immutable key/value String pair compared on both parts; it is the element type of
 * ItemizationType.values.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class ItemizationDetail(
    public val key: String,
    public val `value`: String,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is ItemizationDetail) return false
        // Both strings must match exactly, including case.
        return this.key == other.key && this.`value` == other.`value`
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            key, `value`
        )
    }
}
