package com.google.android.appfunctions.schema.notes.v1

/**
 * @property query A search query string.
 * @property maxCount The maximum number of folders to return.
 */
public data class FindFoldersParams(
    public val query: String? = null,
    public val maxCount: Int,
)
