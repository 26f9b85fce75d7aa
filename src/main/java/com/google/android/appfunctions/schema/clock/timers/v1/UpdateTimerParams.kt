package com.google.android.appfunctions.schema.clock.timers.v1

import com.google.android.appfunctions.schema.types.v1.SetField
import java.util.Objects

/**
 * timerId is required, and each other field defaults to null. $UpdateTimerParamsFactory drops a
 * null field from the serialized data.
 */
public class UpdateTimerParams(
    /**
     * id used to refer to this timer
     */
    public val timerId: String,
    /**
     * New label to set for this timer.
     */
    public val label: SetField<String>? = null,
    /**
     * New duration for this timer
     */
    public val durationMs: SetField<Long>? = null,
    /**
     * New state for this timer
     */
    public val timerState: SetField<String>? = null

) {
    public override fun equals(other: Any?): Boolean {
        return (other is UpdateTimerParams &&
                timerId == other.timerId && label == other.label &&
                durationMs == other.durationMs && timerState == other.timerState)
    }

    public override fun hashCode(): Int {
        return Objects.hash(timerId, label, durationMs, timerState)
    }
}
