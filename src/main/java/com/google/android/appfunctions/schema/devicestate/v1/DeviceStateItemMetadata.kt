package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

// Metadata describing a single device state item.
public class DeviceStateItemMetadata(
  // A unique identifier for the device state item.
  public val key: String,
  // A concise description of the item.
  public val purpose: String,
  // A concise name of the item, localized in the device locale.
  public val name: LocalizedString? = null,
  // The sensitivity level of this item.
  public val sensitivity: String? = null,
  // Whether the item can be written.
  public val writable: Boolean? = null,
  // The possible values this item can take.
  public val possibleValues: String? = null,
  // Additional hint text from the app about how to use the item.
  public val hintText: String? = null
) {
  /**
   * Compares all seven fields. A writable of null is not equal to false, so three states stay
   * distinct.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is DeviceStateItemMetadata) return false
    return key == other.key && purpose == other.purpose && name == other.name &&
        sensitivity == other.sensitivity && writable == other.writable &&
        possibleValues == other.possibleValues && hintText == other.hintText
  }

  /**
   * Hashes exactly the fields equals compares. Add any new field to both places.
   */
  override fun hashCode(): Int =
      Objects.hash(key, purpose, name, sensitivity, writable, possibleValues, hintText)
}
