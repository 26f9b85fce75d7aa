package com.google.android.appfunctions.schema.clock.alarms.v1

import appfunctions.FunctionRequest

/** Delete one or more alarms. */
interface DeleteAlarms {
  /**
   * Alarms are named by id strings; several may be deleted at once.
   */
  suspend fun deleteAlarms(appFunctionContext: FunctionRequest, alarmIds: List<String>)
}
