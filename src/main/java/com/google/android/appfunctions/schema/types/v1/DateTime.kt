package com.google.android.appfunctions.schema.types.v1

/** A date and a time of day in a time zone (an IANA id such as "Europe/Paris"). */
data class DateTime(
  val date: Date,
  val timeOfDay: TimeOfDay,
  val timeZone: String,
)
