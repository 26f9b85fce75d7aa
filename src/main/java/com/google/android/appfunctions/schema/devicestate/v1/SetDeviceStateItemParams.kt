package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Collections

/**
 * Only key and value are required. A null requestInitiatedWhileUnlocked is kept distinct from
 * false.
 */
data class SetDeviceStateItemParams(

  val key: String,

  val itemizationKeys: List<String> = Collections.emptyList(),

  val value: String,

  /**
   *  Indicates if the device was unlocked when the device state item's value was initiated.
   */

  val requestInitiatedWhileUnlocked: Boolean? = null,

)
