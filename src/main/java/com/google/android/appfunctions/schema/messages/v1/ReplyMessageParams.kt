/*
 * Value type for a reply: the id of the message being answered, the reply text and optional
 * attachments, which default to none. Equality and hash cover all three, with attachments compared
 * in order.
 */
package com.google.android.appfunctions.schema.messages.v1

import com.google.android.appfunctions.schema.notes.v1.Attachment
import java.util.Objects

class ReplyMessageParams(
    val originalMessageId: String,
    val body: String,
    val messageAttachments: List<Attachment> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (other !is ReplyMessageParams) return false
        return originalMessageId == other.originalMessageId &&
            body == other.body &&
            messageAttachments == other.messageAttachments
    }

    override fun hashCode(): Int {
        return Objects.hash(originalMessageId, body, messageAttachments)
    }
}
