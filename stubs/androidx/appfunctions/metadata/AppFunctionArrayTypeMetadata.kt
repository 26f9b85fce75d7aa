/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata: a list of items of one type.
 */
package androidx.appfunctions.metadata

class AppFunctionArrayTypeMetadata(val itemType: AppFunctionDataTypeMetadata, isNullable: Boolean, description: String) :
    AppFunctionDataTypeMetadata(isNullable, description)
