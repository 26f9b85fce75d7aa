package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * This takes a list; the signature sets no rule for an empty list or duplicate entries.
 */
public interface CreateTimers {

    /**
     * Create multiple new timers
     *
     * @param createTimerParamsList contains details about the Timers to be created
     */
    public suspend fun createTimers(
        appFunctionContext: AppFunctionContext,
        createTimerParamsList: List<CreateTimerParams>,
    )
}
