/*
 * Declares one suspending call taking a request context and a list of alarm parameters, returning
 * nothing.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Create one or more alarms. */
interface CreateAlarms {
  suspend fun createAlarms(appFunctionContext: FunctionRequest, createAlarmParamsList: List<CreateAlarmParams>)
}
