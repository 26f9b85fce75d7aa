package com.google.android.appfunctions.schema.clock.stopwatch.v1

/** App Functions related to managing the stopwatch. */
/** Schema version of the stopwatch app functions. */
const val APP_FUNCTION_SCHEMA_VERSION_STOPWATCH = 1
