/*
 * Value type pairing a message id with the recipient ids to forward it to; equality and hash cover
 * both fields, with recipients compared in order.
 */
package com.google.android.appfunctions.schema.messages.v1

import java.util.Objects

class ForwardMessageParams(
    val messageId: String,
    val recipientsIds: List<String> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (other !is ForwardMessageParams) return false
        return messageId == other.messageId && recipientsIds == other.recipientsIds
    }

    override fun hashCode(): Int {
        return Objects.hash(messageId, recipientsIds)
    }
}
