package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * This returns Unit, so no Timer objects come back through this signature.
 */
public interface GetTimers {

    /**
     * Gets details about the timers
     *
     * @param timerIds list of timer ids
     */
    public suspend fun getTimers(
        appFunctionContext: AppFunctionContext,
        timerIds: List<String>,
    )
}
