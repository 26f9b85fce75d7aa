package com.google.android.appfunctions.schema.devicestate.v1

import android.app.appfunctions.AppFunctionException
import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * Sets a value for a specific device state item identified by its key and optional itemization
 * keys.
 *
 */
interface SetDeviceStateItem {
  /**
   * Declares AppFunctionException for Java callers, since Kotlin has no checked exceptions and the
   * function suspends.
   */
  @Throws(AppFunctionException::class)
  suspend fun setDeviceStateItem(
    appFunctionContext: FunctionRequest,
    setDeviceStateItemParams: SetDeviceStateItemParams,
  ): SetDeviceStateItemResponse
}
