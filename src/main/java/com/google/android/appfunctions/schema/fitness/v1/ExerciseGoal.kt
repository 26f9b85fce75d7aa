/*
 * Holds an optional exercise target; any of duration, distance or calories may be left null.
 */
package com.google.android.appfunctions.schema.fitness.v1

import java.util.Objects

public class ExerciseGoal(
  val durationMillis: Long? = null,
  val distanceMeters: Long? = null,
  val calories: Long? = null,
) {
  /**
   * Equal only when all three fields match; two nulls count as a match.
   */
  override fun equals(other: Any?): Boolean =
    other is ExerciseGoal &&
      this.durationMillis == other.durationMillis &&
      this.distanceMeters == other.distanceMeters &&
      this.calories == other.calories

  override fun hashCode(): Int = Objects.hash(durationMillis, distanceMeters, calories)
}
