package com.google.android.appfunctions.schema.notes.v1

import com.google.android.appfunctions.schema.types.v1.SetField

/**
 * Parameters for updating a folder.
 *
 * @property folderId The ID of the folder to update.
 * @property name The name to set for the folder.
 */
public data class UpdateFolderParams(
    public val folderId: String,
    public val name: SetField<String>? = null,
)
