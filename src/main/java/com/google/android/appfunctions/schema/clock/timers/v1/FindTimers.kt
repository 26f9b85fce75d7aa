package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * This returns Unit, so matching timers do not come back through this signature.
 */
public interface FindTimers {

    /**
     * Finds timers matching the given parameters
     *
     * @param findTimersParams details about what timers to find
     */
    public suspend fun findTimers(
        appFunctionContext: AppFunctionContext,
        findTimersParams: FindTimersParams,
    )
}
