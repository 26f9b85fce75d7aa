/*
 * Optional-flag request value with structural equality, so equal instances can serve as map or set
 * keys.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetPermissionsDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetPermissionsDeviceStateParams) return false
        // Leaving the flag at its null default never equals an instance created with false.
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
