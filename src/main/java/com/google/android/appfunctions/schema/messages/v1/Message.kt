/*
 * Immutable value for one message: id, a type string, body, sender, recipient ids, three optional
 * timestamps and attachments. Equality and hashing use all nine properties, so two instances built
 * from the same data compare equal and hash alike.
 */
package com.google.android.appfunctions.schema.messages.v1

import com.google.android.appfunctions.schema.notes.v1.Attachment
import androidx.annotation.StringDef
import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

/** Represents a message. */
class Message(
    val id: String,
    @Message.Companion.MessageType
    val messageType: String,
    val body: String,
    val senderId: String,
    val recipientsIds: List<String> = emptyList(),
    val dateSent: DateTime? = null,
    val dateReceived: DateTime? = null,
    val dateRead: DateTime? = null,
    val messageAttachments: List<Attachment> = emptyList(),
) {
    companion object {
        const val MESSAGE_TYPE_DRAFT: String = "DRAFT"
        const val MESSAGE_TYPE_SENT: String = "SENT"
        const val MESSAGE_TYPE_RECEIVED: String = "RECEIVED"

        /**
         * MessageType limits messageType to the three constants above, but only as a
         * source-retained lint check; at runtime any string is accepted and is compared as-is by
         * equals.
         */
        @StringDef(
            MESSAGE_TYPE_DRAFT,
            MESSAGE_TYPE_SENT,
            MESSAGE_TYPE_RECEIVED,
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class MessageType()

        const val ASSIST_FOREGROUND_TYPE =
            "com.google.android.appfunctions.schema.messages.v1.MessageForeground"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Message) return false
        return this.id == other.id &&
            this.messageType == other.messageType &&
            this.body == other.body &&
            this.senderId == other.senderId &&
            this.recipientsIds == other.recipientsIds &&
            this.dateSent == other.dateSent &&
            this.dateReceived == other.dateReceived &&
            this.dateRead == other.dateRead &&
            this.messageAttachments == other.messageAttachments
    }

    /**
     * Hashes the same nine properties that equals compares, so equal messages get equal hashes as
     * long as DateTime and Attachment keep that contract too; lists contribute by content and
     * order.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            messageType,
            body,
            senderId,
            recipientsIds,
            dateSent,
            dateReceived,
            dateRead,
            messageAttachments,
        )
    }
}
