/*
 * Converts PerScreenMetadata to and from AppFunctionData under its fully qualified schema type
 * name. Each nested item metadata entry is passed to $DeviceStateItemMetadataFactory in both
 * directions. The field keys written here must match the keys read back, so a rename on one side
 * alone breaks the round trip.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

internal class `$PerScreenMetadataFactory` :
  AppFunctionSerializableFactory<PerScreenMetadata> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      PerScreenMetadata {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(appFunctionData,
          "com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata")
    val deviceStateItemMetadataFactory = `$DeviceStateItemMetadataFactory`()
    // A missing description throws IllegalStateException through error(). An absent intentUri
    // reads as null, and absent lists read as empty, so the lists in the result are never null.
    return PerScreenMetadata(
        description = appFunctionDataWithSpec.getString("description")
            ?: error("Required value was null."),
        intentUri = appFunctionDataWithSpec.getString("intentUri"),
        itemizationTypes = appFunctionDataWithSpec.getStringList("itemizationTypes")
            ?: emptyList(),
        deviceStateItemsMetadata = (appFunctionDataWithSpec.getAppFunctionDataList(
            "deviceStateItemsMetadata") ?: emptyList())
            .map { deviceStateItemMetadataFactory.fromAppFunctionData(it) }
          )
  }

  override fun toAppFunctionData(appFunctionSerializable: PerScreenMetadata):
      AppFunctionData {
    val deviceStateItemMetadataFactory = `$DeviceStateItemMetadataFactory`()
    val builder = getAppFunctionDataBuilder(
        "com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata")
    builder.setString("description", appFunctionSerializable.description)
    // intentUri is written only when it is non-null, so a null value leaves the key absent and
    // reads back as null. Both lists are always written, and an empty list reads back the same as
    // a missing one.
    if (appFunctionSerializable.intentUri != null) {
      builder.setString("intentUri", appFunctionSerializable.intentUri)
    }
    builder.setStringList("itemizationTypes",
        appFunctionSerializable.itemizationTypes)
    builder.setAppFunctionDataList("deviceStateItemsMetadata",
        appFunctionSerializable.deviceStateItemsMetadata.map {
        deviceStateItemMetadataFactory.toAppFunctionData(it) })
    return builder.build()
  }
}
