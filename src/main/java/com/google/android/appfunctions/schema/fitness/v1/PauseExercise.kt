package com.google.android.appfunctions.schema.fitness.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * The result type is left open as Any?, so callers cannot rely on its shape.
 */
public interface PauseExercise {
  /**
   * Pauses the current exercise.
   *
   * @param pauseExerciseParams Parameters of the app function call to pause an exercise.
   */
  public suspend fun pauseExercise(
    appFunctionContext: FunctionRequest,
    pauseExerciseParams: PauseExerciseParams,
  ): Any?
}
