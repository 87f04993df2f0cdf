/*
 * Builds a serializable conversation summary from its response form, converting sender type and
 * the detail action through helpers and copying timestamps and team name.
 */
package cz.pridador.base.api.chat.api.model.data

import app.inappmessaging.CoreUtils
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@OptIn(ExperimentalTime::class)
@Serializable
public data class Conversation(
    val title: String,
    val senderType: SenderType,
    val teamName: String?,
    val updatedAt: Instant,
    val createdAt: Instant,
    val detailAction: AppAction
) {
    /**
     * A null response title becomes an empty string, so title is never null; teamName stays
     * nullable as received.
     */
    public constructor(response: cz.pridador.base.api.chat.api.model.response.Conversation) : this(
        title = response.title ?: "",
        senderType = SenderType.invoke(response.senderType),
        teamName = response.teamName,
        updatedAt = response.updatedAt,
        createdAt = response.createdAt,
        detailAction = CoreUtils.toAppAction(response.getConversationDetail)
    )
}
