package com.google.android.appfunctions.schema.fitness.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * The result is typed Any?, so callers must not assume a shape.
 */
public interface ShowFitnessMetric {
  /**
   * Shows the specified fitness metric.
   *
   * @param appFunctionContext The context of the app function call.
   */
  public suspend fun showFitnessMetric(
    appFunctionContext: FunctionRequest,
    showFitnessMetricParams: ShowFitnessMetricParams,
  ): Any?
}
