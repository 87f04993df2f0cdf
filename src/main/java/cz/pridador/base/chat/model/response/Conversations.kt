/*
 * Serializable wrapper holding a list of Conversation values plus one default team Descriptor.
 */
package cz.pridador.base.chat.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

@Serializable
data class Conversations(val value: List<Conversation>, val defaultTeam: Descriptor)
