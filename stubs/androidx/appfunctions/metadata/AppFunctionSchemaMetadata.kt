/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionSchemaMetadata: the schema (category, name, version) a function implements.
 */
package androidx.appfunctions.metadata

class AppFunctionSchemaMetadata(val category: String, val name: String, val version: Long)
