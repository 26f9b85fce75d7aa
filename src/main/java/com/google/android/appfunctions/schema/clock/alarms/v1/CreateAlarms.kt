package com.google.android.appfunctions.schema.clock.alarms.v1

import appfunctions.FunctionRequest

/** Create one or more alarms. */
interface CreateAlarms {
  /**
   * Takes a list, so several alarms can be created per call.
   */
  suspend fun createAlarms(appFunctionContext: FunctionRequest, createAlarmParamsList: List<CreateAlarmParams>)
}
