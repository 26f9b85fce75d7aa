/*
 * Exposes the photos schema version as a top-level compile-time constant.
 */
package com.google.android.appfunctions.schema.photos.v1

public const val APP_FUNCTION_SCHEMA_VERSION_PHOTOS: Int = 1
