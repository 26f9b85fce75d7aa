package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for creating notes folders.
 */
public interface CreateFolder {
    /**
     * Creates a folder.
     *
     * @return The created folder.
     */
    public suspend fun createFolder(
        appFunctionContext: FunctionRequest,
        createFolderParams: CreateFolderParams,
    ): Folder
}
