package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for creating notes.
 */
public interface CreateNote {
    /**
     * Creates a note.
     *
     * @return The created note.
     */
    public suspend fun createNote(
        appFunctionContext: FunctionRequest,
        createNoteParams: CreateNoteParams,
    ): Note
}
