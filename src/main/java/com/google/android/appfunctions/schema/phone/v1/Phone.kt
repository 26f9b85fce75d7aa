package com.google.android.appfunctions.schema.phone.v1

/**
 * Phone App Functions, version 1. This schema allows the App Functions agent to manage call records
 * and make calls on behalf of the user.
 */
const val APP_FUNCTION_SCHEMA_VERSION_PHONE: Int = 1
