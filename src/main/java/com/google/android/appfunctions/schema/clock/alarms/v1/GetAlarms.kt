package com.google.android.appfunctions.schema.clock.alarms.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Retrieve one or more alarms. */
interface GetAlarms {
  /**
   * Takes ids, not search criteria; use findAlarms to search by fields.
   */
  suspend fun getAlarms(appFunctionContext: FunctionRequest, alarmIds: List<String>)
}
