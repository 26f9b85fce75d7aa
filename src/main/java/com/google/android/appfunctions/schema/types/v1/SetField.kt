package com.google.android.appfunctions.schema.types.v1

/** The new value of a field that an update sets; a field left null is left as it is. */
data class SetField<T>(
  val value: T,
)
