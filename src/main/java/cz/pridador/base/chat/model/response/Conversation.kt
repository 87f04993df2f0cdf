/*
 * Serializable model of a chat conversation response, pairing a vendor team and optional last
 * message and rating with descriptors for messages, rating tags and itself.
 */
package cz.pridador.base.chat.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
data class Conversation(
    val id: String,
    val started: String,
    val conversationState: Int,
    val vendorTeam: VendorTeam,
    val isClosed: Boolean,
    val lastMessage: Message?,
    val messages: Descriptor,
    val ratingScore: Rating?,
    val ratingTags: Descriptor,
    val actions: Actions,
    override val self: Descriptor,
) : SelfEntity {
    /**
     * Groups the actions offered on this conversation.
     */
    @Serializable
    data class Actions(
        val rateConversation: AppAction,
    )

    /**
     * Wraps the score in an object, so ratingScore is expected as a nested object with a score
     * field rather than a bare number.
     */
    @Serializable
    data class Rating(
        val score: Int,
    )
}
