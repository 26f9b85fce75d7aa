/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionDataTypeMetadata: the type of a value in a function's schema.
 */
package androidx.appfunctions.metadata

abstract class AppFunctionDataTypeMetadata(val isNullable: Boolean, val description: String)
