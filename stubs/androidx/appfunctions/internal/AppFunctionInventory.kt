/*
 * Stand-in for androidx.appfunctions.internal.AppFunctionInventory: the functions a class serves, with their metadata and shared types.
 */
package androidx.appfunctions.internal

import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata

interface AppFunctionInventory {
    val functionIdToMetadataMap: Map<String, CompileTimeAppFunctionMetadata>
    val componentsMetadata: AppFunctionComponentsMetadata
}
