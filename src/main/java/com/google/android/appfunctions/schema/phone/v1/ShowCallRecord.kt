package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An App Function to get details for a call record. This function should show the call record for
 * the call record with `callRecordId`.
 */
interface ShowCallRecord {
  /**
   * Shows a call record.
   *
   * @param appFunctionContext The context for this App Function.
   * @param callRecordId The unique identifier of the call record to show.
   */
  suspend fun showCallRecord(appFunctionContext: FunctionRequest, callRecordId: String)
}
