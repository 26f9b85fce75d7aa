/*
 * Parameters with no fields: all instances are equal and share one hash.
 */
package com.google.android.appfunctions.schema.fitness.v1

import java.util.Objects

public class PauseExerciseParams() {
  override fun equals(other: Any?): Boolean = other is PauseExerciseParams

  override fun hashCode(): Int = Objects.hash()
}
