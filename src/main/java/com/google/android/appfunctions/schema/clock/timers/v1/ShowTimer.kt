package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * This takes a single timer id and returns Unit.
 */
public interface ShowTimer {

    /**
     * Show an existing timer.
     *
     * @param timerId The Id of the Timer resource that should be displayed
     */
    public suspend fun showTimer(
        appFunctionContext: AppFunctionContext,
        timerId: String,
    )
}
