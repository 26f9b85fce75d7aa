/*
 * Declares one suspending call taking a request context and one UpdateAlarmParams, returning
 * nothing.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Update information about an alarm. */
interface UpdateAlarm {
  suspend fun updateAlarm(appFunctionContext: FunctionRequest, updateAlarmParams: UpdateAlarmParams)
}
