package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

// Interface for retrieving the state of an app.
public interface GetAppsDeviceState {
  /**
   * Suspends, so callers need a coroutine. It returns per-screen states.
   */
  public suspend fun getAppsDeviceState(appFunctionContext: FunctionRequest,
      getAppsDeviceStateParams: GetAppsDeviceStateParams):
      DeviceStateResponse
}
