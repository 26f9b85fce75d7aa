package com.google.android.appfunctions.schema.notes.v1

/**
 * A folder.
 *
 * @property id The unique ID of the folder.
 * @property name The name of the folder.
 */
public data class Folder(
    public val id: String,
    public val name: String,
) {
    public companion object {
        /**
         * As a const, this value is inlined into callers; changing it requires rebuilding them.
         */
        public const val ASSIST_FOREGROUND_TYPE: String =
            "com.google.android.appfunctions.schema.notes.v1.FolderForeground"
    }
}
