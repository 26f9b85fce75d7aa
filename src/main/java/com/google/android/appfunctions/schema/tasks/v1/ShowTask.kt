/*
 * Suspending contract that takes a context and a single task id and returns nothing.
 */
package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface ShowTask {
  suspend fun showTask(appFunctionContext: FunctionRequest, taskId: String): Unit
}
