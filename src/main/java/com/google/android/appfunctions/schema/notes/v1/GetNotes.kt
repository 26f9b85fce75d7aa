package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for getting multiple notes.
 */
public interface GetNotes {
    /**
     * Gets multiple notes.
     *
     * @param noteIds The IDs of the notes to get.
     * @return The notes.
     */
    public suspend fun getNotes(
        appFunctionContext: FunctionRequest,
        noteIds: List<String>,
    ): List<Note>
}
