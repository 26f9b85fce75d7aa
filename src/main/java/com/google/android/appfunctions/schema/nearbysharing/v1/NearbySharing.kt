package com.google.android.appfunctions.schema.nearbysharing.v1

/** The schema category for Nearby Sharing. */
const val APP_FUNCTION_SCHEMA_CATEGORY_NEARBY_SHARING: String = "nearby_sharing"

/** The schema version for Nearby Sharing. */
const val APP_FUNCTION_SCHEMA_VERSION_NEARBY_SHARING: Int = 1
