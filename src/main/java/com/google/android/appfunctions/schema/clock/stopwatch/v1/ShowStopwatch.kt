/*
 * Declares a single suspending call whose only argument is the request context.
 */
package com.google.android.appfunctions.schema.clock.stopwatch.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Shows the stopwatch. */
interface ShowStopwatch {
  suspend fun showStopwatch(appFunctionContext: FunctionRequest)
}
