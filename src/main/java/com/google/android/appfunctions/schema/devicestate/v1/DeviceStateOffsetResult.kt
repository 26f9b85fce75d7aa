package com.google.android.appfunctions.schema.devicestate.v1

/**
 * Result of offsetting a numeric device state item: whether it was applied, the item's value after
 * it, and why it failed otherwise.
 */
data class DeviceStateOffsetResult(

  val isSuccessful: Boolean,

  val currentValue: String,

  val failureReason: String? = null,

)
