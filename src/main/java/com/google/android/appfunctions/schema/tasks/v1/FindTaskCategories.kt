/*
 * Suspending contract that takes a context and FindTaskCategoriesParams and returns a list of
 * TaskCategory values.
 */
package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface FindTaskCategories {
  suspend fun findTaskCategories(
    appFunctionContext: FunctionRequest,
    findTaskCategoriesParams: FindTaskCategoriesParams,
  ): List<TaskCategory>
}
