package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

// Universal class for representing both texts and numbers.
public class DeviceStateItem(
  public val key: String? = null,
  // A concise description of the item
  public val purpose: String,
  // A concise description of the item, localized in the device locale.
  public val name: LocalizedString? = null,
  // The JSON representation of the value.
  public val jsonValue: String? = null,
  // The timestamp, in milliseconds since the epoch, when the item was last updated.
  public val lastUpdatedEpochMillis: Long? = null,
  // Additional hint text from the app about how to use the item.
  public val hintText: String? = null
) {
  /**
   * Compares all six fields, and name uses LocalizedString's own equals. A null field equals only
   * another null.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is DeviceStateItem) return false
    return key == other.key && purpose == other.purpose && name == other.name &&
        jsonValue == other.jsonValue &&
        lastUpdatedEpochMillis == other.lastUpdatedEpochMillis &&
        hintText == other.hintText
  }

  /**
   * Hashes the same six fields as equals. Objects.hash accepts the nullable values.
   */
  override fun hashCode(): Int =
      Objects.hash(key, purpose, name, jsonValue, lastUpdatedEpochMillis, hintText)
}
