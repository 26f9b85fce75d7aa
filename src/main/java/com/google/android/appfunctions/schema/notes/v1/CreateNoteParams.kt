package com.google.android.appfunctions.schema.notes.v1

/**
 * @property title The title of the note to create.
 * @property content The content of the note to create.
 * @property attachments The attachments of the note to create.
 * @property folderId The ID of the folder to create the note in.
 * @property externalId The external ID of the note to create.
 */
public data class CreateNoteParams(
    public val title: String,
    public val content: String? = null,
    public val attachments: List<Attachment> = emptyList(),
    public val folderId: String? = null,
    public val externalId: String? = null,
)
