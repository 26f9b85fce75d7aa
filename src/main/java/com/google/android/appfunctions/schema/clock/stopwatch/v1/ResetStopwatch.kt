/*
 * Declares one suspending call that takes only a request context and returns nothing.
 */
package com.google.android.appfunctions.schema.clock.stopwatch.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Resets the stopwatch. */
interface ResetStopwatch {
  suspend fun resetStopwatch(appFunctionContext: FunctionRequest)
}
