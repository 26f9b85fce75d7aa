package com.google.android.appfunctions.schema.files.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Shows the user a file with the given ID.
 *
 */
interface ShowFile {
  /**
   * Returns Unit, so callers get no value saying whether the file was shown.
   */
  suspend fun showFile(
    appFunctionContext: FunctionRequest,
    fileId: String,
  ): Unit
}
