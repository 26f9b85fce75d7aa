package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Collections
import java.util.Objects

// Parameters for adjusting a numeric device state item by a percentage.
public class AdjustNumericDeviceStateItemByPercentageParams(
  // The key of the device state item.
  public val key: String,
  // The itemization keys related to the item.
  public val itemizationKeys: List<String> = Collections.emptyList(),
  // The percentage by which to adjust the item.
  public val percentageAdjustment: Int,
  // Whether the request was initiated while the device was unlocked.
  public val requestInitiatedWhileUnlocked: Boolean? = null
) {
  /**
   * Compares all four fields. itemizationKeys is compared element by element in order, so
   * ["a","b"] and ["b","a"] differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AdjustNumericDeviceStateItemByPercentageParams) return false
    return key == other.key && itemizationKeys == other.itemizationKeys &&
        percentageAdjustment == other.percentageAdjustment &&
        requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked
  }

  /**
   * Hashes the same fields as equals. Keep the two in step, or equal objects could hash
   * differently.
   */
  override fun hashCode(): Int =
      Objects.hash(key, itemizationKeys, percentageAdjustment, requestInitiatedWhileUnlocked)
}
