/*
 * Serializable conversation summary with nullable title and team name, non-null sender type,
 * kotlinx Instant timestamps, and an AppAction under getConversationDetail.
 */
package cz.pridador.base.api.chat.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
class Conversation(
    val title: String?,
    val senderType: String,
    val teamName: String?,
    val updatedAt: Instant,
    val createdAt: Instant,
    val getConversationDetail: AppAction,
)
