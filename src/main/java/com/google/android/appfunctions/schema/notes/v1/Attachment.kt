package com.google.android.appfunctions.schema.notes.v1

import android.net.Uri

/**
 * A file attachment.
 *
 * @property displayName The display name of the attachment.
 * @property mimeType The MIME type of the attachment.
 * @property uri A URI pointing to the attachment data.
 */
public data class Attachment(
    public val displayName: String,
    public val mimeType: String? = null,
    public val uri: Uri,
)
