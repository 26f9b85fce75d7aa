/*
 * Immutable request value carrying one optional Boolean, equal to another instance exactly when
 * the flags match.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetDeviceStateMetadataParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetDeviceStateMetadataParams) return false
        // Two nulls count as equal, while null and false differ.
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
