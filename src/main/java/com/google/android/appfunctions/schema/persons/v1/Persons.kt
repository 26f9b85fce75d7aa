/*
 * Top-level compile-time constants giving the persons schema category and version number.
 */
package com.google.android.appfunctions.schema.persons.v1

const val APP_FUNCTION_SCHEMA_VERSION_PERSONS = 1

const val APP_FUNCTION_SCHEMA_CATEGORY_PERSONS = "persons"
