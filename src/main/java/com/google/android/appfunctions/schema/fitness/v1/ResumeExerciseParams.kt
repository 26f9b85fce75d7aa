/*
 * Carries no data, so every instance equals every other and hashes alike.
 */
package com.google.android.appfunctions.schema.fitness.v1

import java.util.Objects

public class ResumeExerciseParams() {
  override fun equals(other: Any?): Boolean = other is ResumeExerciseParams

  override fun hashCode(): Int = Objects.hash()
}
