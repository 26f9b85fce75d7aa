package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

// Response for a single device state item.
public class DeviceStateItemResponse(
  // The DeviceStateItem containing the state of the requested item.
  public val deviceStateItem: DeviceStateItem
) {
  /**
   * Equality follows the wrapped DeviceStateItem alone.
   */
  override fun equals(other: Any?): Boolean =
      other is DeviceStateItemResponse && deviceStateItem == other.deviceStateItem

  /**
   * Hashes the single field that equals checks.
   */
  override fun hashCode(): Int = Objects.hash(deviceStateItem)
}
