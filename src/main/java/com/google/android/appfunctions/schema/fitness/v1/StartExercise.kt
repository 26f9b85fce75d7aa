package com.google.android.appfunctions.schema.fitness.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * A suspend function, so it must be called from a coroutine.
 */
public interface StartExercise {
  /**
   * Starts a new exercise.
   *
   * @param appFunctionContext The context of the app function call.
   */
  public suspend fun startExercise(
    appFunctionContext: FunctionRequest,
    startExerciseParams: StartExerciseParams,
  ): Any?
}
