/*
 * Suspending contract that takes a context and CreateTaskCategoryParams and returns a list of
 * TaskCategory values.
 */
package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface CreateTaskCategory {
  suspend fun createTaskCategory(
    appFunctionContext: FunctionRequest,
    createTaskCategoryParams: CreateTaskCategoryParams,
  ): List<TaskCategory>
}
