/*
 * Value type for a new message: body text plus recipient ids and attachments, both empty by
 * default. Equality and hash use all three fields, so the lists must match element by element in
 * order.
 */
package com.google.android.appfunctions.schema.messages.v1

import com.google.android.appfunctions.schema.notes.v1.Attachment
import java.util.Objects

class SendMessageParams(
    val body: String,
    val recipientsIds: List<String> = emptyList(),
    val messageAttachments: List<Attachment> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (other !is SendMessageParams) return false
        return body == other.body &&
            recipientsIds == other.recipientsIds &&
            messageAttachments == other.messageAttachments
    }

    override fun hashCode(): Int {
        return Objects.hash(body, recipientsIds, messageAttachments)
    }
}
