package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An App Function to find call records. This function should query stored call records based on the
 * provided criteria.
 */
interface FindCallRecords {
  /**
   * Finds call records matching the given parameters.
   *
   * @param appFunctionContext The context for this App Function.
   * @param findCallRecordsParams The criteria used to find call records.
   * @return The call records matching the find criteria.
   */
  suspend fun findCallRecords(
    appFunctionContext: FunctionRequest,
    findCallRecordsParams: FindCallRecordsParams,
  ): List<CallRecord>
}
