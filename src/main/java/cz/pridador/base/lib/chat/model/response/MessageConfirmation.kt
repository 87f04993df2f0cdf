/*
 * Serializable response pairing a message id and its conversation id with an isAcked flag.
 */
package cz.pridador.base.lib.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
class MessageConfirmation(
    val id: String,
    val conversationId: String,
    val isAcked: Boolean
)
