/*
 * Converts SetDeviceStateItemParams to and from AppFunctionData under its fully qualified schema
 * type name, and both methods use the same field keys, so they must change together.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

internal class `$SetDeviceStateItemParamsFactory` :
  AppFunctionSerializableFactory<SetDeviceStateItemParams> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      SetDeviceStateItemParams {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(appFunctionData,
        "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams")
    // key and value are required and throw IllegalStateException when absent. Missing
    // itemizationKeys become an empty list. requestInitiatedWhileUnlocked is read with
    // getBooleanOrNull, so an absent flag stays null rather than defaulting to false.
    return SetDeviceStateItemParams(
        key = appFunctionDataWithSpec.getString("key") ?: error("Required value was null."),
        itemizationKeys = appFunctionDataWithSpec.getStringList("itemizationKeys")
            ?: emptyList(),
        value = appFunctionDataWithSpec.getString("value") ?: error("Required value was null."),
        requestInitiatedWhileUnlocked =
            appFunctionDataWithSpec.getBooleanOrNull("requestInitiatedWhileUnlocked")
          )
  }

  override fun toAppFunctionData(appFunctionSerializable: SetDeviceStateItemParams):
      AppFunctionData {
    val builder = getAppFunctionDataBuilder(
        "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams")
    builder.setString("key", appFunctionSerializable.key)
    builder.setStringList("itemizationKeys",
        appFunctionSerializable.itemizationKeys)
    builder.setString("value", appFunctionSerializable.value)
    // Writing the flag only when it is set keeps null distinct from false, because an absent key
    // reads back as null in fromAppFunctionData.
    if (appFunctionSerializable.requestInitiatedWhileUnlocked != null) {
      builder.setBoolean("requestInitiatedWhileUnlocked",
          appFunctionSerializable.requestInitiatedWhileUnlocked)
    }
    return builder.build()
  }
}
