package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An App Function to reject a call.
 *
 * This allows the assistant to reject an incoming call.
 */
interface RejectCall {
  /**
   * Reject a call.
   *
   * @param appFunctionContext The context for this App Function.
   */
  suspend fun rejectCall(appFunctionContext: FunctionRequest)
}
