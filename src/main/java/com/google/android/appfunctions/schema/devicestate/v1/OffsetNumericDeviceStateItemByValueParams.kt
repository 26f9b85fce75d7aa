/*
 * Immutable request value naming a key, optional itemization keys, a Double adjustment and an
 * optional Boolean flag, with equality over all four.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Collections
import java.util.Objects

/**
 * valueAdjustment is the only parameter besides key without a default, so callers must always pass
 * it.
 */
public class OffsetNumericDeviceStateItemByValueParams(
    public val key: String,
    public val itemizationKeys: List<String> = Collections.emptyList(),
    public val valueAdjustment: Double,
    public val requestInitiatedWhileUnlocked: Boolean? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is OffsetNumericDeviceStateItemByValueParams) return false
        // All four fields must match; itemization keys compare in order.
        return this.key == other.key && this.itemizationKeys == other.itemizationKeys &&
            this.valueAdjustment == other.valueAdjustment &&
            this.requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            key, itemizationKeys, valueAdjustment, requestInitiatedWhileUnlocked
        )
    }
}
