package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

// Response class for reading a batch of device state items.
public class DeviceStateResponse(
  // The device states, organized per screen.
  public val perScreenDeviceStates: List<PerScreenDeviceStates> = emptyList(),
  // The device locale.
  public val deviceLocale: String,
  // An overall hint text for interpreting the device state as a whole.
  public val globalHintText: String? = null
) {
  /**
   * Compares the per-screen list in order, together with locale and hint text.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is DeviceStateResponse) return false
    return perScreenDeviceStates == other.perScreenDeviceStates &&
        deviceLocale == other.deviceLocale && globalHintText == other.globalHintText
  }

  /**
   * Hashes exactly the three fields that equals compares.
   */
  override fun hashCode(): Int = Objects.hash(perScreenDeviceStates, deviceLocale, globalHintText)
}
