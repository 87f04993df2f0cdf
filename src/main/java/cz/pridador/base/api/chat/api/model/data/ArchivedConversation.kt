/*
 * Maps a response-layer archived conversation to this data class, copying timestamps and team name
 * and converting sender type and messages via companion invoke.
 */
package cz.pridador.base.api.chat.api.model.data

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
public data class ArchivedConversation(
    val teamName: String?,
    val senderType: SenderType,
    val createdAt: Instant,
    val updatedAt: Instant,
    val messages: List<ConversationItem>
) {
    /**
     * Null entries are dropped before ConversationItem.invoke, so an all-null list gives empty
     * messages.
     */
    public constructor(response: cz.pridador.base.api.chat.api.model.response.ArchivedConversation) : this(
        teamName = response.teamName,
        senderType = SenderType.invoke(response.senderType),
        createdAt = response.createdAt,
        updatedAt = response.updatedAt,
        // items the companion cannot map are skipped
        messages = response.messages.filterNotNull().mapNotNull { ConversationItem.invoke(it) }
    )
}
