/*
 * Immutable holder of one optional Boolean flag, compared and hashed by that flag only.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetBatteryDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetBatteryDeviceStateParams) return false
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        // Objects.hash over one value gives 31 plus that value's hash: null yields 31, true 1262,
        // false 1268.
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
