package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Collections
import java.util.Objects

// Response class for the device state metadata.
public class DeviceStateMetadataResponse(
  // A list of metadata for all device state items, organized by the screen to which each one
  // belongs.
  public val perScreenMetadata: List<PerScreenMetadata> = Collections.emptyList(),
  // The device locale.
  public val deviceLocale: String,
  // A global hint text for interpreting the device state as a whole.
  public val globalHintText: String? = null,
  // Aggregated list of all itemization types across all screens.
  public val itemizationTypes: List<ItemizationType> = Collections.emptyList(),
  // A device-state wide default value for the operation to set a device state item.
  public val defaultValue: String? = null
) {
  /**
   * Lists are compared in order, so the same screens listed in a different order make the
   * responses unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is DeviceStateMetadataResponse) return false
    return perScreenMetadata == other.perScreenMetadata && deviceLocale == other.deviceLocale &&
        globalHintText == other.globalHintText &&
        itemizationTypes == other.itemizationTypes && defaultValue == other.defaultValue
  }

  /**
   * Hashes the same five fields that equals checks, so equal responses share a hash.
   */
  override fun hashCode(): Int =
      Objects.hash(perScreenMetadata, deviceLocale, globalHintText, itemizationTypes, defaultValue)
}
