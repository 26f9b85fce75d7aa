/*
 * Immutable one-flag request value with equality and hashing over that optional Boolean.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetWellbeingDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetWellbeingDeviceStateParams) return false
        // Since the class is final, no subclass can break the symmetry of this check.
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
