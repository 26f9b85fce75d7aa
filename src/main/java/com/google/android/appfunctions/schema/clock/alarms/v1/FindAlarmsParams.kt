/*
 * Bundles search filters: an optional start and end time, label, status and day pattern, a
 * required maxCount and an optional sorting order string. Equality and hashing cover all seven
 * properties, so two filters with the same values are interchangeable as keys.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class FindAlarmsParams(
  val startTime: DateTime? = null,
  val endTime: DateTime? = null,
  val label: String? = null,
  val alarmStatus: String? = null,
  val dayPattern: DayPattern? = null,
  val maxCount: Int,
  val sortingOrder: String? = null
) {
  override fun equals(other: Any?): Boolean {
    if (other is FindAlarmsParams) {
      if (startTime == other.startTime && endTime == other.endTime && label == other.label &&
        alarmStatus == other.alarmStatus && dayPattern == other.dayPattern &&
        maxCount == other.maxCount && sortingOrder == other.sortingOrder
      ) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int =
    Objects.hash(startTime, endTime, label, alarmStatus, dayPattern, maxCount, sortingOrder)

  /**
   * The two constants are the sorting order strings this class defines. The annotation is kept
   * only in source, so it adds no check or trace at runtime.
   */
  companion object {
    const val SORTING_ORDER_START_TIME_ASCENDING = "START_TIME_ASCENDING"
    const val SORTING_ORDER_START_TIME_DESCENDING = "START_TIME_DESCENDING"

    @Retention(AnnotationRetention.SOURCE)
    annotation class AlarmSortingOrder
  }
}
