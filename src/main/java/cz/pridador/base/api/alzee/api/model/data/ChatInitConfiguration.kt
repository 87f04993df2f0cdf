/*
 * Models the chat widget's start-up settings as one of two serializable variants: a preview with
 * no live session, or an in-session state that carries a session id. The companion invoke builds
 * one of them from a ChatInitialization.Configuration response, converting sender type, page type
 * and message lists along the way. cancelSession turns an InSession back into a Preview.
 */
package cz.pridador.base.api.alzee.api.model.data

import cz.pridador.base.api.alzee.api.model.response.ChatInitialization
import kotlinx.serialization.Serializable

@Serializable
sealed class ChatInitConfiguration {
    /**
     * The nullable text and image fields are copied from the response unchanged, so null here
     * means the response gave no value.
     */
    abstract val teamName: String?
    abstract val welcomeText: String?
    abstract val chatButtonLegendText: String?
    abstract val avatarImageUrl: String?
    abstract val senderType: SenderType
    /**
     * Never null, but may be empty: null entries and entries that ConversationItem maps to null
     * are dropped.
     */
    abstract val messages: List<ConversationItem>
    abstract val pageType: ChatPageType
    /**
     * Null when the response has no active history or that history has a null message list, which
     * differs from an empty list.
     */
    abstract val history: List<ConversationItem>?

    @Serializable
    data class Preview(
        override val teamName: String?,
        override val welcomeText: String?,
        override val chatButtonLegendText: String?,
        override val avatarImageUrl: String?,
        override val senderType: SenderType,
        override val messages: List<ConversationItem>,
        override val pageType: ChatPageType,
        override val history: List<ConversationItem>?,
    ) : ChatInitConfiguration()

    @Serializable
    data class InSession(
        override val teamName: String?,
        override val welcomeText: String?,
        override val chatButtonLegendText: String?,
        override val avatarImageUrl: String?,
        override val senderType: SenderType,
        override val messages: List<ConversationItem>,
        override val pageType: ChatPageType,
        val sessionId: String,
        override val history: List<ConversationItem>?,
    ) : ChatInitConfiguration() {
        // Copies every shared field as is and drops sessionId; the messages and history lists are
        // the same instances, not copies.
        fun cancelSession() = Preview(
            teamName = teamName,
            welcomeText = welcomeText,
            chatButtonLegendText = chatButtonLegendText,
            avatarImageUrl = avatarImageUrl,
            senderType = senderType,
            messages = messages,
            pageType = pageType,
            history = history,
        )
    }

    companion object {
        /**
         * Example: sessionExist = true but sessionId = null gives a Preview, not an InSession.
         */
        operator fun invoke(response: ChatInitialization.Configuration): ChatInitConfiguration {
            // Page type is matched case-insensitively by name, falling back to Other
            return if (response.sessionExist && response.sessionId != null) {
                // sessionId is known to be non-null here because of the check above.
                InSession(
                    teamName = response.teamName,
                    welcomeText = response.welcomeText,
                    chatButtonLegendText = response.chatButtonLegendText,
                    avatarImageUrl = response.avatarImageUrl,
                    senderType = SenderType(response.senderType),
                    messages = response.messages.filterNotNull().mapNotNull { ConversationItem(it) },
                    sessionId = response.sessionId,
                    pageType = ChatPageType.entries.find { it.name.lowercase() == response.pageType.lowercase() } ?: ChatPageType.Other,
                    history = response.activeHistory?.messages?.filterNotNull()?.mapNotNull { ConversationItem(it) },
                )
            } else {
                // Mirrors the InSession mapping minus sessionId, so changes to either branch must
                // be made in both.
                Preview(
                    teamName = response.teamName,
                    welcomeText = response.welcomeText,
                    chatButtonLegendText = response.chatButtonLegendText,
                    avatarImageUrl = response.avatarImageUrl,
                    senderType = SenderType(response.senderType),
                    messages = response.messages.filterNotNull().mapNotNull { ConversationItem(it) },
                    pageType = ChatPageType.entries.find { it.name.lowercase() == response.pageType.lowercase() } ?: ChatPageType.Other,
                    history = response.activeHistory?.messages?.filterNotNull()?.mapNotNull { ConversationItem(it) },
                )
            }
        }
    }
}
