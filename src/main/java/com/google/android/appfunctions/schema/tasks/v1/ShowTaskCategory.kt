package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Takes a single category id and returns Unit, so nothing comes back.
 */
interface ShowTaskCategory {
  /** Show the task category specified by the task category ID. */
  suspend fun showTaskCategory(appFunctionContext: FunctionRequest, taskCategoryId: String): Unit
}
