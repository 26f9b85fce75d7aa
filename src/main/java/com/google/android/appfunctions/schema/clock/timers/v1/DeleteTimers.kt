package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Ids are plain strings; nothing here rejects an empty list or repeated ids.
 */
public interface DeleteTimers {

    /**
     * Delete an user's timers
     *
     * @param timerIds Ids of the timers to be deleted
     */
    public suspend fun deleteTimers(
        appFunctionContext: AppFunctionContext,
        timerIds: List<String>,
    )
}
