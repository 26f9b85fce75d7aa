package com.google.android.appfunctions.schema.files.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Gets the content URIs for a file. These URIs can be used to read the file.
 *
 */
interface GetFileContentUris {
  /**
   * IDs and URIs both travel as plain strings, with no parsing or checking here.
   */
  suspend fun getFileContentUris(
    appFunctionContext: FunctionRequest,
    fileIds: List<String>,
  ): List<String>
}
