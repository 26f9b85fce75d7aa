package com.google.android.appfunctions.schema.notes.v1

import com.google.android.appfunctions.schema.types.v1.SetField

/**
 * Parameters for updating a note.
 *
 * @property noteId The ID of the note to update.
 * @property title The title to set for the note.
 * @property content The content to set for the note.
 * @property attachments The attachments to set for the note.
 * @property folderId The folder ID to set for the note.
 */
public data class UpdateNoteParams(
    public val noteId: String,
    public val title: SetField<String>? = null,
    public val content: SetField<String>? = null,
    public val attachments: SetField<List<Attachment>>? = null,
    public val folderId: SetField<String>? =
        null,
)
