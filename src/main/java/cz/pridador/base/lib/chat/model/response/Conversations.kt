/*
 * Serializable response that pairs the conversation list with a Descriptor for the default team.
 */
package cz.pridador.base.lib.chat.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

@Serializable
data class Conversations(
    val value: List<Conversation>,
    val defaultTeam: Descriptor,
)
