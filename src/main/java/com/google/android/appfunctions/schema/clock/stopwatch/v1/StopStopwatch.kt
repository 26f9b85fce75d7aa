package com.google.android.appfunctions.schema.clock.stopwatch.v1

import appfunctions.FunctionRequest

/** Stops the stopwatch. */
interface StopStopwatch {
  /**
   * No stopwatch id or stop time is passed, only the request.
   */
  suspend fun stopStopwatch(appFunctionContext: FunctionRequest)
}
