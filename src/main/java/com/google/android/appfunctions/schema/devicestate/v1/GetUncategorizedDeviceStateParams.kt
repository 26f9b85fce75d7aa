/*
 * Request value carrying one optional Boolean; instances with the same flag are equal and share a
 * hash.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetUncategorizedDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetUncategorizedDeviceStateParams) return false
        // Null is a third state here: it equals only null.
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
