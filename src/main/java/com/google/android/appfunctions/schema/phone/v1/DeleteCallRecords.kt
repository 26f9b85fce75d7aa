package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An App Function to delete call records. This function should delete multiple call records with
 * given `callRecordIds`.
 */
interface DeleteCallRecords {
  /**
   * Deletes call records.
   *
   * @param appFunctionContext The context for this App Function.
   * @param callRecordIds A list of call record IDs to delete.
   */
  suspend fun deleteCallRecords(
    appFunctionContext: FunctionRequest,
    callRecordIds: List<String>,
  )
}
