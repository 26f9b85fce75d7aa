/*
 * Declares a suspending function contract for blocking a phone number or contact given in
 * AddToBlocklistParams.
 */
package com.google.android.appfunctions.schema.phone.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

public interface AddToBlocklist {

  public suspend fun addToBlocklist(
    appFunctionContext: FunctionRequest,
    addToBlocklistParams: AddToBlocklistParams,
  )
}
