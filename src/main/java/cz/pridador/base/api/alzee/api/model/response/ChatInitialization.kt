/*
 * Models a serializable chat start-up response: a show flag plus configuration whose message lists
 * decode each item through ConversationItem's custom deserializer and allow null entries.
 */
package cz.pridador.base.api.alzee.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ChatInitialization(
    val showChat: Boolean,
    val configuration: Configuration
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
        val pageType: String,
        val activeHistory: ActiveHistory?,
    ) {
        /**
         * Nullable in Configuration; holds a separate message list decoded the same way.
         */
        @Serializable
        class ActiveHistory(val messages: List<@Serializable(with = ConversationItem.ConversationItemDeserializer::class) ConversationItem?>)
    }
}
