package com.google.android.appfunctions.schema.fitness.v1

/** The version of the App Functions schema for Fitness. */
public const val APP_FUNCTION_SCHEMA_VERSION_FITNESS: Int = 1
