package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An App Function to make phone calls.
 *
 * This allows the assistant to place calls to contacts or phone numbers.
 */
interface MakeCall {
  /**
   * Make a phone call.
   *
   * @param appFunctionContext The context for this App Function.
   * @param makeCallParams Parameters for making the call.
   */
  suspend fun makeCall(appFunctionContext: FunctionRequest, makeCallParams: MakeCallParams)
}
