/*
 * Serializable typing notice that pairs a sender type string with an integer delay.
 */
package cz.pridador.base.api.chat.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class TypingEvent(
    val senderType: String,
    val delay: Int,
)
