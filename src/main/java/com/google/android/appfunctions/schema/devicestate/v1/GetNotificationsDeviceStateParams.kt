/*
 * Immutable one-field request value; equality and hashing follow its optional Boolean flag.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class GetNotificationsDeviceStateParams(
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is GetNotificationsDeviceStateParams) return false
        // The is-check also covers a null argument, which returns false.
        return this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            requestInitiatedWhileUnlocked
        )
    }
}
