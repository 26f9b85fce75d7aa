package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for deleting multiple notes.
 */
public interface DeleteNotes {
    /**
     * Deletes multiple notes.
     *
     * @param noteIds The IDs of the notes to delete.
     */
    public suspend fun deleteNotes(
        appFunctionContext: FunctionRequest,
        noteIds: List<String>,
    )
}
