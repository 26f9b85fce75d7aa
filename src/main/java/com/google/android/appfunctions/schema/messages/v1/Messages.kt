package com.google.android.appfunctions.schema.messages.v1

/** The schema category for Messages. */
const val APP_FUNCTION_SCHEMA_CATEGORY_MESSAGES: String = "messages"

/** The schema version for Messages. */
const val APP_FUNCTION_SCHEMA_VERSION_MESSAGES: Int = 1
