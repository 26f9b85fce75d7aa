/*
 * Declares a single suspending call whose only argument is the request context.
 */
package com.google.android.appfunctions.schema.clock.stopwatch.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Stops the stopwatch. */
interface StopStopwatch {
  suspend fun stopStopwatch(appFunctionContext: FunctionRequest)
}
