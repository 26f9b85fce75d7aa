package com.google.android.appfunctions.schema.notes.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/**
 * An app function which takes the user to a specific note.
 */
public interface ShowNote {
    /**
     * Shows a note.
     *
     * @param noteId The ID of the note to show.
     */
    public suspend fun showNote(
        appFunctionContext: FunctionRequest,
        noteId: String,
    )
}
