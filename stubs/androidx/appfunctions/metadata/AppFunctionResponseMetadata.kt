/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionResponseMetadata: the type a function returns.
 */
package androidx.appfunctions.metadata

class AppFunctionResponseMetadata(val valueType: AppFunctionDataTypeMetadata, val description: String)
