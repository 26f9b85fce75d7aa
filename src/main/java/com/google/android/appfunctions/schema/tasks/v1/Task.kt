/*
 * Represents a task with a required id and title and six optional fields that default to null.
 * Equals and hashCode both work by value over all eight fields.
 */
package com.google.android.appfunctions.schema.tasks.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class Task(
  val id: String,
  val title: String,
  val description: String? = null,
  val completed: Boolean? = null,
  val taskCategoryId: String? = null,
  val dateTime: DateTime? = null,
  val allDay: Boolean? = null,
  val recurrenceSchedule: String? = null,
) {
  /**
   * Compares all eight fields in turn. A field added here must also go into hashCode, or equal
   * tasks could hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Task) return false
    return id == other.id &&
      title == other.title &&
      description == other.description &&
      completed == other.completed &&
      taskCategoryId == other.taskCategoryId &&
      dateTime == other.dateTime &&
      allDay == other.allDay &&
      recurrenceSchedule == other.recurrenceSchedule
  }

  override fun hashCode(): Int =
    Objects.hash(id, title, description, completed, taskCategoryId, dateTime, allDay, recurrenceSchedule)

  /**
   * The const modifier makes this a compile-time constant, so its string is inlined wherever it is
   * used.
   */
  companion object {
    const val ASSIST_FOREGROUND_TYPE: String =
      "com.google.android.appfunctions.schema.tasks.v1.TaskForeground"
  }
}
