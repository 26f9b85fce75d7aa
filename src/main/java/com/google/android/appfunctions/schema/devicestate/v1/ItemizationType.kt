/*
 * Immutable grouping of a key, a list of ItemizationDetail pairs and an optional hint, with
 * equality over all three.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Collections
import java.util.Objects

/**
 * values defaults to Collections.emptyList, a shared immutable list.
 */
public class ItemizationType(
    public val key: String,
    public val values: List<
            com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail>
            = Collections.emptyList<
            com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail>(),
    public val hintText: String? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is ItemizationType) return false
        // Detail lists compare in order via ItemizationDetail.equals, so reordered entries make
        // two instances unequal.
        return this.key == other.key && this.values == other.values && this.hintText ==
            other.hintText
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            key, values, hintText
        )
    }
}
