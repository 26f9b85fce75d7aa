/*
 * Carries the inputs for creating a task: a required title and seven optional fields that default
 * to null. Equality and hashing work by value over all eight fields.
 */
package com.google.android.appfunctions.schema.tasks.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class CreateTaskParams(
  val title: String,
  val description: String? = null,
  val completed: Boolean? = null,
  val dateTime: DateTime? = null,
  val allDay: Boolean? = null,
  val recurrenceSchedule: String? = null,
  val externalId: String? = null,
  val taskCategoryId: String? = null,
) {
  /**
   * Two instances are equal only when all eight fields match, and a null field matches only
   * another null.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is CreateTaskParams) return false
    return title == other.title &&
      description == other.description &&
      completed == other.completed &&
      dateTime == other.dateTime &&
      allDay == other.allDay &&
      recurrenceSchedule == other.recurrenceSchedule &&
      externalId == other.externalId &&
      taskCategoryId == other.taskCategoryId
  }

  /**
   * Hashes the same eight fields that equals compares, so equal instances always get the same
   * hash. A field added to one method must be added to the other.
   */
  override fun hashCode(): Int =
    Objects.hash(
      title,
      description,
      completed,
      dateTime,
      allDay,
      recurrenceSchedule,
      externalId,
      taskCategoryId,
    )
}
