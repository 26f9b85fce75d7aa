package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for finding folders.
 */
public interface FindFolders {
    /**
     * Finds all folders matching the provided criteria.
     *
     * @return A list of folders.
     */
    public suspend fun findFolders(
        appFunctionContext: FunctionRequest,
        findFoldersParams: FindFoldersParams,
    ): List<Folder>
}
