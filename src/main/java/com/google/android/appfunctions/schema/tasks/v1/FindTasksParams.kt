/*
 * Holds task search inputs: five optional filters that default to null, plus a required maxCount.
 */
package com.google.android.appfunctions.schema.tasks.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class FindTasksParams(
  val query: String? = null,
  /** The completion status of the task to search for */
  val completed: Boolean? = null,
  val startTime: DateTime? = null,
  val endTime: DateTime? = null,
  /** The TaskCategory to search within */
  val taskCategoryId: String? = null,
  val maxCount: Int,
) {
  /**
   * Instances are equal only when all six fields match, maxCount included.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is FindTasksParams) return false
    return query == other.query &&
      completed == other.completed &&
      startTime == other.startTime &&
      endTime == other.endTime &&
      taskCategoryId == other.taskCategoryId &&
      maxCount == other.maxCount
  }

  /**
   * Hashes the same six fields that equals compares, so equal instances get the same hash.
   */
  override fun hashCode(): Int =
    Objects.hash(query, completed, startTime, endTime, taskCategoryId, maxCount)
}
