/*
 * Empty parameters: any two instances are equal with the same hash code.
 */
package com.google.android.appfunctions.schema.fitness.v1

import java.util.Objects

public class ShowExerciseParams() {
  override fun equals(other: Any?): Boolean = other is ShowExerciseParams

  override fun hashCode(): Int = Objects.hash()
}
