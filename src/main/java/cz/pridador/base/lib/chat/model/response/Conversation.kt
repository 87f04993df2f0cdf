/*
 * Serializable chat conversation model that satisfies SelfEntity through its self Descriptor and
 * links to messages and rating tags through Descriptors.
 */
package cz.pridador.base.lib.chat.model.response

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
    override val self: Descriptor
) : SelfEntity {
    /**
     * Held as a nullable field, so an unrated conversation carries null rather than a score.
     */
    @Serializable
    data class Rating(
        val score: Int
    )

    /**
     * Holds the single rating action for this conversation.
     */
    @Serializable
    data class Actions(
        val rateConversation: AppAction
    )
}
