/*
 * Turns a chat initialization response into one of two serializable states: InSession when the
 * response reports an existing session and carries a session id, otherwise Preview. The companion
 * invoke reads each response field, converts the sender type and conversation items, resolves the
 * page type, and then picks the variant. cancelSession turns an InSession into a Preview by
 * carrying over every shared field and dropping the session id.
 */
package cz.pridador.base.api.chat.api.model.data

import cz.pridador.base.api.chat.api.model.response.ChatInitialization
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
sealed class ChatInitConfiguration {
    abstract val teamName: String?
    abstract val welcomeText: String?
    abstract val chatButtonLegendText: String?
    abstract val avatarImageUrl: String?
    abstract val senderType: SenderType
    abstract val sessionOnDemand: Boolean
    abstract val messages: List<ConversationItem>
    abstract val pageType: ChatPageType
    /**
     * Null when the response has no active history or that history has no message list, whereas
     * messages is always a list.
     */
    abstract val history: List<ConversationItem>?

    @Serializable
    data class InSession(
        override val teamName: String?,
        override val welcomeText: String?,
        override val chatButtonLegendText: String?,
        override val avatarImageUrl: String?,
        override val senderType: SenderType,
        override val sessionOnDemand: Boolean,
        override val messages: List<ConversationItem>,
        override val pageType: ChatPageType,
        val sessionId: String,
        override val history: List<ConversationItem>?,
    ) : ChatInitConfiguration()  {

        // Builds a Preview from the same shared values, leaving out only sessionId; nothing else
        // about the session is changed here.
        fun cancelSession() = Preview(
            teamName,
            welcomeText,
            chatButtonLegendText,
            avatarImageUrl,
            senderType,
            sessionOnDemand,
            messages,
            pageType,
            history,
        )
    }


    /**
     * State without an active session, holding the same fields as InSession except sessionId.
     */
    @Serializable
    data class Preview(
        override val teamName: String?,
        override val welcomeText: String?,
        override val chatButtonLegendText: String?,
        override val avatarImageUrl: String?,
        override val senderType: SenderType,
        override val sessionOnDemand: Boolean,
        override val messages: List<ConversationItem>,
        override val pageType: ChatPageType,
        override val history: List<ConversationItem>?,
    ) : ChatInitConfiguration()

    companion object {
        /**
         * Declared as operator invoke so callers can write ChatInitConfiguration(response) as if
         * calling a constructor.
         */
        operator fun invoke(response: ChatInitialization.Configuration): ChatInitConfiguration {
            val teamName = response.teamName
            val welcomeText = response.welcomeText
            val chatButtonLegendText = response.chatButtonLegendText
            val avatarImageUrl = response.avatarImageUrl
            val senderType = SenderType(response.senderType)
            val sessionOnDemand = response.sessionOnDemand
            // Null entries are removed first, then any item for which ConversationItem(it) returns
            // null is skipped, so the result can be shorter than the response list.
            val messages = response.messages.filterNotNull().mapNotNull { ConversationItem(it) }
            val sessionId = response.sessionId
            // Case-insensitive match on the enum name, unknown values fall back to Other
            val pageType = ChatPageType.entries
                .find { it.name.lowercase(Locale.ROOT) == response.pageType.lowercase(Locale.ROOT) }
                ?: ChatPageType.Other
            // The safe calls keep history null when activeHistory or its messages is null, but it
            // becomes an empty list when messages exist and every entry is filtered out.
            val history = response.activeHistory?.messages?.filterNotNull()?.mapNotNull { ConversationItem.invoke(it) }

            // Both checks are needed because InSession requires a non-null id: sessionExist true
            // with a null sessionId still produces Preview.
            return if (response.sessionExist && sessionId != null) {
                InSession(
                    teamName,
                    welcomeText,
                    chatButtonLegendText,
                    avatarImageUrl,
                    senderType,
                    sessionOnDemand,
                    messages,
                    pageType,
                    sessionId = sessionId,
                    history = history,
                )
            } else Preview(
                teamName,
                welcomeText,
                chatButtonLegendText,
                avatarImageUrl,
                senderType,
                sessionOnDemand,
                messages,
                pageType,
                history = history,
            )
        }
    }
}
