package com.google.android.appfunctions.schema.types.v1

/** A calendar date: year, month (1-12) and day of the month (1-31). */
data class Date(
  val year: Int,
  val month: Int,
  val day: Int,
)
