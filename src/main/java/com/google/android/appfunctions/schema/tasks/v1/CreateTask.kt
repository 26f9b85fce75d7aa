/*
 * Suspending contract that takes a context and CreateTaskParams and returns a list of Task values.
 */
package com.google.android.appfunctions.schema.tasks.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface CreateTask {
  suspend fun createTask(appFunctionContext: FunctionRequest, createTaskParams: CreateTaskParams): List<Task>
}
