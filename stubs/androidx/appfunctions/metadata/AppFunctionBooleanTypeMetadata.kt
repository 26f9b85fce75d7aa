/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata: a Boolean value.
 */
package androidx.appfunctions.metadata

class AppFunctionBooleanTypeMetadata(isNullable: Boolean, description: String) :
    AppFunctionDataTypeMetadata(isNullable, description)
