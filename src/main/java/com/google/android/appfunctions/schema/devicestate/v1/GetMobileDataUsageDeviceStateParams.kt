/*
 * Holds one optional Boolean flag for a request; two instances are equal and hash alike when their
 * flags are equal.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetMobileDataUsageDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetMobileDataUsageDeviceStateParams) return false
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        // With a single field the hash is 31 plus the flag's hash, or 31 when the flag is null.
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
