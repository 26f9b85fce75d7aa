package com.google.android.appfunctions.schema.notes.v1

/**
 * A note.
 *
 * @property id The unique ID of the note.
 * @property title The title of the note.
 * @property content The content of the note.
 * @property attachments The attachments of the note.
 * @property folderId The ID of the folder the note belongs to.
 */
public data class Note(
    public val id: String,
    public val title: String,
    public val content: String? = null,
    public val attachments: List<Attachment> = emptyList(),
    public val folderId: String? = null,
) {
    public companion object {
        /**
         * Differs from Folder's constant only in the final segment; as a const, callers hold a
         * compiled-in copy, so changing it needs their rebuild.
         */
        public const val ASSIST_FOREGROUND_TYPE: String =
            "com.google.android.appfunctions.schema.notes.v1.NoteForeground"
    }
}
