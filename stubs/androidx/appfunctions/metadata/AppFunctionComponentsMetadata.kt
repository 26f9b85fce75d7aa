/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionComponentsMetadata: the shared types of an inventory, by qualified name.
 */
package androidx.appfunctions.metadata

class AppFunctionComponentsMetadata(val dataTypes: Map<String, AppFunctionDataTypeMetadata>)
