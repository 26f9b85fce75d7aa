package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

// Interface for retrieving the state of the battery.
public interface GetBatteryDeviceState {
  /**
   * Suspends and returns the same DeviceStateResponse shape as GetAppsDeviceState.
   */
  public suspend fun getBatteryDeviceState(appFunctionContext: FunctionRequest,
      getBatteryDeviceStateParams: GetBatteryDeviceStateParams):
      DeviceStateResponse
}
