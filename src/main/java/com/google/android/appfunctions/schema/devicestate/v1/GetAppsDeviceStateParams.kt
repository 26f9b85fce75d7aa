package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Objects

// Parameters for retrieving the state of an app.
public class GetAppsDeviceStateParams(
  // Whether the request was initiated while the device was unlocked.
  public val requestInitiatedWhileUnlocked: Boolean? = null
) {
  /**
   * null, true and false count as three distinct values here.
   */
  override fun equals(other: Any?): Boolean =
      other is GetAppsDeviceStateParams &&
          requestInitiatedWhileUnlocked == other.requestInitiatedWhileUnlocked

  override fun hashCode(): Int = Objects.hash(requestInitiatedWhileUnlocked)
}
