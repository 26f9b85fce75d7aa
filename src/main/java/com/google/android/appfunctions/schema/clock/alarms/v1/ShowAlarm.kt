/*
 * Declares one suspending call taking a request context and a single alarm id string.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Shows the given alarm. */
interface ShowAlarm {
  suspend fun showAlarm(appFunctionContext: FunctionRequest, alarmId: String)
}
