/*
 * Pairs an optional date with an optional recurrence string, both null by default, and compares
 * instances by value over those two fields.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import com.google.android.appfunctions.schema.types.v1.Date
import java.util.Objects

class DayPattern(
  val date: Date? = null,
  val recurrencePattern: String? = null
) {
  override fun equals(other: Any?): Boolean {
    if (other is DayPattern) {
      if (date == other.date && recurrencePattern == other.recurrencePattern) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int = Objects.hash(date, recurrencePattern)
}
