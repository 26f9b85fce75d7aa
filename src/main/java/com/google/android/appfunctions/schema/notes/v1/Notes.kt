package com.google.android.appfunctions.schema.notes.v1

/**
 * The category of the notes app function schema.
 */
public const val APP_FUNCTION_SCHEMA_CATEGORY_NOTES: String = "notes"

/** The version of the notes app function schema. */
public const val APP_FUNCTION_SCHEMA_VERSION_NOTES: Int = 1
