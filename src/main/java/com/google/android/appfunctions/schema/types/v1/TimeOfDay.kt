package com.google.android.appfunctions.schema.types.v1

/** A time of day: hours (0-23), minutes, seconds and nanoseconds. */
data class TimeOfDay(
  val hours: Int,
  val minutes: Int,
  val seconds: Int = 0,
  val nanos: Int = 0,
)
