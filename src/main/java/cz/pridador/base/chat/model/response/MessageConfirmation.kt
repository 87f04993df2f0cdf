/*
 * Serializable record pairing a message id and conversationId with whether it was acked.
 */
package cz.pridador.base.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
class MessageConfirmation(
    val id: String,
    val conversationId: String,
    val isAcked: Boolean,
)
