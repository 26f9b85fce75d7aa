/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionLongTypeMetadata: a Long value.
 */
package androidx.appfunctions.metadata

class AppFunctionLongTypeMetadata(isNullable: Boolean, description: String) :
    AppFunctionDataTypeMetadata(isNullable, description)
