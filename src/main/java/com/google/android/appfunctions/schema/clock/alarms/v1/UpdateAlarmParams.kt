/*
 * Names one alarm by its required alarmId and carries each changeable property wrapped in
 * SetField, null by default, with value equality across all five properties.
 */
package com.google.android.appfunctions.schema.clock.alarms.v1

import com.google.android.appfunctions.schema.types.v1.SetField
import com.google.android.appfunctions.schema.types.v1.TimeOfDay
import java.util.Objects

class UpdateAlarmParams(
  val alarmId: String,
  val label: SetField<String>? = null,
  val time: SetField<TimeOfDay>? = null,
  val alarmStatus: SetField<String>? = null,
  val dayPattern: SetField<DayPattern>? = null
) {
  override fun equals(other: Any?): Boolean {
    if (other is UpdateAlarmParams) {
      if (alarmId == other.alarmId && label == other.label && time == other.time &&
        alarmStatus == other.alarmStatus && dayPattern == other.dayPattern
      ) {
        return true
      }
    }
    return false
  }

  /**
   * Hashes the same properties equals compares, so equal instances share a hash code.
   */
  override fun hashCode(): Int = Objects.hash(alarmId, label, time, alarmStatus, dayPattern)
}
