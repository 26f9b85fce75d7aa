package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Criteria arrive through FindTasksParams, whose fields other than maxCount may be null.
 */
interface FindTasks {
  /** Search for all Tasks matching given criteria. */
  suspend fun findTasks(
    appFunctionContext: FunctionRequest,
    findTasksParams: FindTasksParams,
  ): List<Task>
}
