package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for deleting multiple folders.
 */
public interface DeleteFolders {
    /**
     * Deletes multiple folders.
     *
     * @param folderIds The IDs of the folders to delete.
     */
    public suspend fun deleteFolders(
        appFunctionContext: FunctionRequest,
        folderIds: List<String>,
    )
}
