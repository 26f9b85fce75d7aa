/*
 * Immutable carrier for one optional Boolean flag, compared and hashed by value.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetStorageDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetStorageDeviceStateParams) return false
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        // Resulting hashes: null gives 31, true 1262, false 1268.
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
