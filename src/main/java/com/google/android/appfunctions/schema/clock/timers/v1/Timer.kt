package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.annotation.StringDef
import java.util.Objects

/**
 * Schema version of the timer app functions
 */
public const val APP_FUNCTION_SCHEMA_VERSION_TIMER: Int = 1

/**
 * Equality and hashing cover all eight fields. Two readings of the same id therefore differ once
 * remainingDurationMillis changes.
 */
public class Timer(
    /**
     * A unique id for this timer.
     */
    public val id: String,
    /**
     * A custom label for the timer. E.g. Pizza
     */
    public val label: String? = null,
    /**
     * Original duration of the timer in milliseconds
     */
    public val originalDurationMillis: Long,
    /**
     * Duration of the timer in milliseconds
     */
    public val durationMillis: Long,
    /**
     * The current state of the timer
     */
    public val timerState: String,
    /**
     * Remaining time of the timer in milliseconds
     */
    public val remainingDurationMillis: Long,
    /**
     * Time moment in epoch milliseconds when this timer will expire.
     */
    public val expireTimeEpochMillis: Long? = null,
    /**
     * Whether this timer is currently firing
     */
    public val isFiring: Boolean? = null

) {
    public override fun equals(other: Any?): Boolean {
        return (other is Timer &&
                id == other.id && label == other.label &&
                originalDurationMillis == other.originalDurationMillis &&
                durationMillis == other.durationMillis && timerState == other.timerState &&
                remainingDurationMillis == other.remainingDurationMillis &&
                expireTimeEpochMillis == other.expireTimeEpochMillis &&
                isFiring == other.isFiring)
    }

    public override fun hashCode(): Int {
        return Objects.hash(
            id,
            label,
            originalDurationMillis,
            durationMillis,
            timerState,
            remainingDurationMillis,
            expireTimeEpochMillis,
            isFiring,
        )
    }

    public companion object {
        public const val ASSIST_FOREGROUND_TYPE: String =
            "com.google.android.appfunctions.schema.clock.timers.v1.TimerForeground"

        /**
         * These strings are carried unchanged in timerState. Changing one breaks matching against
         * data written with the old value.
         */
        public const val STATE_STARTED: String = "STARTED"

        public const val STATE_EXPIRED: String = "EXPIRED"

        public const val STATE_MISSED: String = "MISSED"

        public const val STATE_PAUSED: String = "PAUSED"

        public const val STATE_UNKNOWN: String = "UNKNOWN"

        public const val STATE_RESET: String = "RESET"

        /**
         * TimerState is SOURCE-retained, so only lint limits callers to these six values.
         * $TimerFactory accepts any string.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            STATE_STARTED, STATE_EXPIRED, STATE_MISSED, STATE_PAUSED, STATE_UNKNOWN, STATE_RESET,
        )
        public annotation class TimerState
    }
}
