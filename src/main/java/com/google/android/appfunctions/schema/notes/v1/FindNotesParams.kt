package com.google.android.appfunctions.schema.notes.v1

import com.google.android.appfunctions.schema.types.v1.DateTime

/**
 * @property query A search query string.
 * @property startDate The earliest time to filter notes by.
 * @property endDate The latest time to filter notes by.
 * @property maxCount The maximum number of notes to return.
 */
public data class FindNotesParams(
    public val query: String? = null,
    public val startDate: DateTime? = null,
    public val endDate: DateTime? = null,
    public val maxCount: Int,
)
