/*
 * Holds an archived conversation for kotlinx serialization: optional team name, sender type,
 * creation and update times, and messages.
 */
package cz.pridador.base.api.chat.api.model.response

import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * The message list may contain null entries.
 */
@Serializable
class ArchivedConversation(
    val teamName: String?,
    val senderType: String,
    val createdAt: Instant,
    val updatedAt: Instant,
    val messages: List<ConversationItem?>,
)
