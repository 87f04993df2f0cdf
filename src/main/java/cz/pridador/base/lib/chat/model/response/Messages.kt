/*
 * Serializable wrapper that carries a list of Message objects in its value field.
 */
package cz.pridador.base.lib.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Messages(
    val value: List<Message>
)
