package com.google.android.appfunctions.schema.fitness.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * The result type is Any?, so callers must not assume any returned shape.
 */
public interface ShowExercise {
  /**
   * Shows the in-progress exercise.
   *
   * @param showExerciseParams Parameters of the app function call to show an exercise.
   */
  public suspend fun showExercise(
    appFunctionContext: FunctionRequest,
    showExerciseParams: ShowExerciseParams,
  ): Any?
}
