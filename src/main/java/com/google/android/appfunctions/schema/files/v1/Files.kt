/*
 * Names the files schema category and its version number, 1.
 */
package com.google.android.appfunctions.schema.files.v1

const val APP_FUNCTION_SCHEMA_CATEGORY_FILES: String = "files"

const val APP_FUNCTION_SCHEMA_VERSION_FILES: Int = 1
