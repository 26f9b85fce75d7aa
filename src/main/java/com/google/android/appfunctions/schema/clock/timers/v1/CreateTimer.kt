package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * This returns Unit, so no created timer or id comes back through this signature.
 */
public interface CreateTimer {

    /**
     * Create a new timer
     *
     * @param createTimerParams details about the Timer resource to be created
     */
    public suspend fun createTimer(
        appFunctionContext: AppFunctionContext,
        createTimerParams: CreateTimerParams,
    )
}
