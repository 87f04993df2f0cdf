/*
 * Serializable wrapper that carries a list of Conversation entries as one object.
 */
package cz.pridador.base.api.chat.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class Conversations(
    val conversations: List<Conversation>,
)
