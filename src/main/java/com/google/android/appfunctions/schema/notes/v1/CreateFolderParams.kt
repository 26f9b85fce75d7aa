package com.google.android.appfunctions.schema.notes.v1

/**
 * @property name The name of the folder to create.
 */
public data class CreateFolderParams(
    public val name: String,
)
