/*
 * Declares one suspending call that receives a request context and a list of alarm id strings.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Delete one or more alarms. */
interface DeleteAlarms {
  suspend fun deleteAlarms(appFunctionContext: FunctionRequest, alarmIds: List<String>)
}
