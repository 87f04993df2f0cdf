/*
 * Models the chat start-up response decoded with kotlinx.serialization: a show flag plus a
 * configuration whose message lists decode each element through ConversationItem's own
 * deserializer, so elements may be null.
 */
package cz.pridador.base.api.chat.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ChatInitialization(
    val showChat: Boolean,
    val configuration: Configuration,
) {
    @Serializable
    class Configuration(
        val teamName: String?,
        val welcomeText: String?,
        val chatButtonLegendText: String?,
        val avatarImageUrl: String?,
        val senderType: String,
        val messages: List<@Serializable(with = ConversationItem.ConversationItemDeserializer::class) ConversationItem?>,
        val sessionId: String?,
        val sessionExist: Boolean,
        val sessionOnDemand: Boolean,
        val pageType: String,
        val activeHistory: ActiveHistory?,
    ) {
        /**
         * A second message list, decoded the same way as Configuration.messages; the whole object
         * may itself be null.
         */
        @Serializable
        class ActiveHistory(
            val messages: List<@Serializable(with = ConversationItem.ConversationItemDeserializer::class) ConversationItem?>,
        )
    }
}
