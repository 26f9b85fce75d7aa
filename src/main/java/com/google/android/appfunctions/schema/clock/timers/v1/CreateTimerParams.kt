package com.google.android.appfunctions.schema.clock.timers.v1

import java.util.Objects

/**
 * This is a value type whose equality covers all five fields. Only originalDurationMillis has no
 * default, so callers must always supply it.
 */
public class CreateTimerParams(
    /**
     * A custom label for the timer. E.g. Pizza
     */
    public val label: String? = null,
    /**
     * Duration of the timer in milliseconds
     */
    public val originalDurationMillis: Long,
    /**
     * The state of the timer when created.
     */
    public val timerState: String? = null,
    /**
     * An external id for this timer
     */
    public val externalId: String? = null,
    /**
     * An id for this timer
     */
    public val id: String? = null

) {
    public override fun equals(other: Any?): Boolean {
        return (other is CreateTimerParams &&
                label == other.label &&
                originalDurationMillis == other.originalDurationMillis &&
                timerState == other.timerState &&
                externalId == other.externalId &&
                id == other.id)
    }

    /**
     * This hashes the same fields equals compares, so equal instances hash alike in sets and maps.
     */
    public override fun hashCode(): Int {
        return Objects.hash(
            label,
            originalDurationMillis,
            timerState,
            externalId,
            id)
    }
}
