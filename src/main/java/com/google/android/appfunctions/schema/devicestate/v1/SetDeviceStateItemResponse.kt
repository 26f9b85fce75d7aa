/*
 * Reports success, the current value, and an optional failure reason.
 */
package com.google.android.appfunctions.schema.devicestate.v1

data class SetDeviceStateItemResponse(

  val isSuccessful: Boolean,

  val currentValue: String,

  val failureReason: String? = null,

)
