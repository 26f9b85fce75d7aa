package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

// Interface for adjusting a numeric device state item by a percentage.
public interface AdjustNumericDeviceStateItemByPercentage {
  /**
   * Suspends, so callers need a coroutine. The result has the same shape as setting a value
   * directly.
   */
  public suspend fun adjustNumericDeviceStateItemByPercentage(appFunctionContext:
      FunctionRequest, adjustNumericDeviceStateItemByPercentageParams:
      AdjustNumericDeviceStateItemByPercentageParams): SetDeviceStateItemResponse
}
