/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionParameterMetadata: one parameter of a function.
 */
package androidx.appfunctions.metadata

class AppFunctionParameterMetadata(
    val name: String,
    val isRequired: Boolean,
    val dataType: AppFunctionDataTypeMetadata,
    val description: String,
)
