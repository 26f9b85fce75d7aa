/*
 * Converts SetDeviceStateItemResponse to and from AppFunctionData under its fully qualified schema
 * type name, with matching field keys in both directions.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

internal class `$SetDeviceStateItemResponseFactory` :
  AppFunctionSerializableFactory<SetDeviceStateItemResponse> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      SetDeviceStateItemResponse {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(appFunctionData,
        "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse")
    // isSuccessful is read with getBooleanOrNull and then required, so a missing flag throws
    // IllegalStateException instead of being taken as false. currentValue is also required, while
    // an absent failureReason becomes null.
    return SetDeviceStateItemResponse(
        isSuccessful = appFunctionDataWithSpec.getBooleanOrNull("isSuccessful")
            ?: error("Required value was null."),
        currentValue = appFunctionDataWithSpec.getString("currentValue")
            ?: error("Required value was null."),
        failureReason = appFunctionDataWithSpec.getString("failureReason")
          )
  }

  override fun toAppFunctionData(appFunctionSerializable: SetDeviceStateItemResponse):
      AppFunctionData {
    val builder = getAppFunctionDataBuilder(
        "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse")
    builder.setBoolean("isSuccessful", appFunctionSerializable.isSuccessful)
    builder.setString("currentValue", appFunctionSerializable.currentValue)
    // failureReason is left out when it is null, so a response with no reason round-trips with
    // that key absent.
    if (appFunctionSerializable.failureReason != null) {
      builder.setString("failureReason",
          appFunctionSerializable.failureReason)
    }
    return builder.build()
  }
}
