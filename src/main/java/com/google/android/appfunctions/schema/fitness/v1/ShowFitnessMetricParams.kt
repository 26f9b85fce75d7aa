/*
 * Wraps one fitness metric type string for a request to show that metric, with equality and
 * hashing based only on that string. The companion constants name the expected metric types, and
 * the MetricType annotation marks parameters meant to hold one of them.
 */
package com.google.android.appfunctions.schema.fitness.v1

import java.util.Objects

public class ShowFitnessMetricParams(@MetricType metricType: String) {
  /** Type of fitness metric. */
  @MetricType
  public val metricType: String

  /**
   * Stores the argument as given; nothing here checks it against the listed constants, so any
   * string is kept.
   */
  init {
    this.metricType = metricType
  }

  override fun equals(other: Any?): Boolean =
    other is ShowFitnessMetricParams && this.metricType == other.metricType

  /**
   * Hashes the same single field that equals compares, so equal params always hash alike.
   */
  override fun hashCode(): Int = Objects.hash(metricType)

  public companion object {
    public const val METRIC_TYPE_BLOOD_PRESSURE: String = "BLOOD_PRESSURE"

    public const val METRIC_TYPE_BLOOD_SUGAR: String = "BLOOD_SUGAR"

    public const val METRIC_TYPE_BODY_MASS_INDEX: String = "BODY_MASS_INDEX"

    public const val METRIC_TYPE_BODY_TEMPERATURE: String = "BODY_TEMPERATURE"

    public const val METRIC_TYPE_DISTANCE: String = "DISTANCE"

    public const val METRIC_TYPE_ELEVATION_GAIN: String = "ELEVATION_GAIN"

    public const val METRIC_TYPE_FLOOR: String = "FLOOR"

    public const val METRIC_TYPE_HEART_RATE: String = "HEART_RATE"

    public const val METRIC_TYPE_INSULIN_INTAKE: String = "INSULIN_INTAKE"

    public const val METRIC_TYPE_LAP: String = "LAP"

    public const val METRIC_TYPE_MENSTRUATION_CYCLE: String = "MENSTRUATION_CYCLE"

    public const val METRIC_TYPE_OTHER: String = "OTHER"

    public const val METRIC_TYPE_PACE: String = "PACE"

    public const val METRIC_TYPE_SLEEP_DURATION: String = "SLEEP_DURATION"

    public const val METRIC_TYPE_STEP: String = "STEP"

    public const val METRIC_TYPE_WAIST_SIZE: String = "WAIST_SIZE"

    public const val METRIC_TYPE_WATER_CONSUMPTION: String = "WATER_CONSUMPTION"

    public const val METRIC_TYPE_WEIGHT: String = "WEIGHT"

    public const val METRIC_TYPE_WORKOUT_CALORIES: String = "WORKOUT_CALORIES"

    // With source retention the annotation is absent from compiled classes and has no effect at
    // run time.
    @Retention(AnnotationRetention.SOURCE)
    public annotation class MetricType
  }
}
