/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata: an object type with its properties and the required ones.
 */
package androidx.appfunctions.metadata

class AppFunctionObjectTypeMetadata(
    val properties: Map<String, AppFunctionDataTypeMetadata>,
    val required: List<String>,
    val qualifiedName: String?,
    isNullable: Boolean,
    description: String,
) : AppFunctionDataTypeMetadata(isNullable, description)
