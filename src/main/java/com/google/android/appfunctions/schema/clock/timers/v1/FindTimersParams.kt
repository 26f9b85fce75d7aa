package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.annotation.StringDef
import java.util.Objects

/**
 * maxCount has no default and follows a defaulted parameter. Callers leaving label or timerState
 * out must therefore pass maxCount by name.
 */
public class FindTimersParams(
    /**
     * label to match for this find
     */
    public val label: String? = null,
    /**
     * state to match for this find
     */
    public val timerState: String? = null,
    /**
     * maximum number of timer items to return
     */
    public val maxCount: Int,
    /**
     * determines how the returned timers will be sorted
     */
    public val sortingOrder: String? = null

) {
    public override fun equals(other: Any?): Boolean {
        return (other is FindTimersParams &&
                label == other.label && timerState == other.timerState &&
                maxCount == other.maxCount && sortingOrder == other.sortingOrder)
    }

    public override fun hashCode(): Int {
        return Objects.hash(label, timerState, maxCount, sortingOrder)
    }

    public companion object {
        public const val SORTING_ORDER_EXPIRE_TIME_ASCENDING: String = "EXPIRE_TIME_ASCENDING"

        public const val SORTING_ORDER_EXPIRE_TIME_DESCENDING: String = "EXPIRE_TIME_DESCENDING"

        /**
         * With SOURCE retention, TimerSortingOrder is checked only by lint. Nothing enforces these
         * two values at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            SORTING_ORDER_EXPIRE_TIME_ASCENDING,
            SORTING_ORDER_EXPIRE_TIME_DESCENDING,
        )
        public annotation class TimerSortingOrder
    }
}
