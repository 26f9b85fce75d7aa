/*
 * Declares a suspend search that takes FindFilesParams filters and returns matching File records.
 */
package com.google.android.appfunctions.schema.files.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Finds files with optional filters.
 *
 */
interface FindFiles {
  suspend fun findFiles(
    appFunctionContext: FunctionRequest,
    findFilesParams: FindFilesParams,
  ): List<File>
}
