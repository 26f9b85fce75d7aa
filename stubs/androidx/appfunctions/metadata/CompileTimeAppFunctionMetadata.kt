/*
 * Stand-in for androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata: what the build knows of one function.
 */
package androidx.appfunctions.metadata

class CompileTimeAppFunctionMetadata(
    val id: String,
    val isEnabledByDefault: Boolean,
    val schema: AppFunctionSchemaMetadata?,
    val parameters: List<AppFunctionParameterMetadata>,
    val response: AppFunctionResponseMetadata,
    val components: AppFunctionComponentsMetadata? = null,
    val description: String? = null,
)
