package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionContext

/**
 * timerId selects the target timer, and fields left as null SetFields are omitted from the
 * serialized params.
 */
public interface UpdateTimer {

    /**
     * Update current Timer resource with the fields specified in `updateTimerParams`.
     *
     * @param updateTimerParams Parameters used to modify the target Timer resource
     */
    public suspend fun updateTimer(
        appFunctionContext: AppFunctionContext,
        updateTimerParams: UpdateTimerParams,
    )
}
