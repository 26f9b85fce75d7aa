package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for updating notes.
 */
public interface UpdateNote {
    /**
     * Updates a note.
     *
     * @return The updated note.
     */
    public suspend fun updateNote(
        appFunctionContext: FunctionRequest,
        updateNoteParams: UpdateNoteParams,
    ): Note
}
