package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function for finding notes.
 */
public interface FindNotes {
    /**
     * Finds all notes matching the provided criteria.
     *
     * @return A list of notes.
     */
    public suspend fun findNotes(
        appFunctionContext: FunctionRequest,
        findNotesParams: FindNotesParams,
    ): List<Note>
}
