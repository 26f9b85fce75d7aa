package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Returns Unit, so no per-id outcome is reported back to the caller.
 */
interface DeleteTaskCategories {
  /** Deletes the task categories with the given ids */
  suspend fun deleteTaskCategories(
    appFunctionContext: FunctionRequest,
    taskCategoryIds: List<String>,
  ): Unit
}
