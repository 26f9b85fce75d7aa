/*
 * Declares a suspending function contract for accepting a call, with the recording, speaker and
 * video options carried in AcceptCallParams.
 */
package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface AcceptCall {

  public suspend fun acceptCall(
    appFunctionContext: FunctionRequest,
    acceptCallParams: AcceptCallParams,
  )
}
