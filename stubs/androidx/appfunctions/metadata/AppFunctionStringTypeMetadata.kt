/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionStringTypeMetadata: a String value, optionally one of the given values.
 */
package androidx.appfunctions.metadata

class AppFunctionStringTypeMetadata(isNullable: Boolean, description: String, val enumValues: Set<String>?) :
    AppFunctionDataTypeMetadata(isNullable, description)
