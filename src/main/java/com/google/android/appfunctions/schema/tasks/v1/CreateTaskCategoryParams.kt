/*
 * Holds a category title and a list of task ids, which defaults to an empty list. Equality and
 * hashing compare both fields by value.
 */
package com.google.android.appfunctions.schema.tasks.v1

import java.util.Objects

class CreateTaskCategoryParams(val title: String, val taskIds: List<String> = emptyList()) {
  override fun equals(other: Any?): Boolean {
    if (other !is CreateTaskCategoryParams) return false
    return title == other.title && taskIds == other.taskIds
  }

  override fun hashCode(): Int = Objects.hash(title, taskIds)
}
