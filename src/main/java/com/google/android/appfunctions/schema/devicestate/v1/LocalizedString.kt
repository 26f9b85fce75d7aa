/*
 * Immutable text value pairing a required English string with an optional localized one, equal
 * when both match.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

public class LocalizedString(
    public val english: String,
    public val localized: String? = null,
) {
    
    override fun equals(other: Any?): Boolean {
        if (other !is LocalizedString) return false
        // Two values with the same English text, where only one has a localized string, are
        // unequal.
        return this.english == other.english && this.localized == other.localized
    }
    
    override fun hashCode(): Int {
        return Objects.hash(
            english, localized
        )
    }
}
