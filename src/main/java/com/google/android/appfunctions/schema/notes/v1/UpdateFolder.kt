package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for updating folders.
 */
public interface UpdateFolder {
    /**
     * Updates a folder.
     *
     * @return The updated folder.
     */
    public suspend fun updateFolder(
        appFunctionContext: FunctionRequest,
        updateFolderParams: UpdateFolderParams,
    ): Folder
}
