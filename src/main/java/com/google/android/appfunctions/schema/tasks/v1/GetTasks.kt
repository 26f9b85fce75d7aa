package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * One call takes many ids and returns a list of Task.
 */
interface GetTasks {
  /** Gets the task details for given list of Task IDs. */
  suspend fun getTasks(appFunctionContext: FunctionRequest, taskIds: List<String>): List<Task>
}
