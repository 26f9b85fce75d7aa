package com.google.android.appfunctions.schema.clock.alarms.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Finds one or more alarms based on the given criteria. */
interface FindAlarms {
  /**
   * All search criteria travel in one params object; returns nothing here.
   */
  suspend fun findAlarms(appFunctionContext: FunctionRequest, findAlarmsParams: FindAlarmsParams)
}
