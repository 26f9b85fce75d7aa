/*
 * Suspending contract that takes a context and a list of task ids and returns nothing.
 */
package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface DeleteTasks {
  suspend fun deleteTasks(appFunctionContext: FunctionRequest, taskIds: List<String>): Unit
}
