/*
 * Holds the fields for one new alarm, where only time has no default, and compares instances by
 * value so equal parameters match in sets and maps.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import com.google.android.appfunctions.schema.types.v1.TimeOfDay
import java.util.Objects

class CreateAlarmParams(
  val label: String? = null,
  val time: TimeOfDay,
  val alarmStatus: String? = null,
  val dayPattern: DayPattern? = null,
  val externalId: String? = null
) {
  /**
   * Equal only when other is a CreateAlarmParams and all five properties compare equal with ==, so
   * time and dayPattern rely on their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other is CreateAlarmParams) {
      if (label == other.label && time == other.time && alarmStatus == other.alarmStatus &&
        dayPattern == other.dayPattern && externalId == other.externalId
      ) {
        return true
      }
    }
    return false
  }

  /**
   * Hashes the same five properties that equals compares, so equal instances share a hash code.
   */
  override fun hashCode(): Int = Objects.hash(label, time, alarmStatus, dayPattern, externalId)
}
