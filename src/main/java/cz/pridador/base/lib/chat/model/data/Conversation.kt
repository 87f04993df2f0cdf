/*
 * Models a chat conversation that can be built from a network response or from a stored database
 * row, and can be written back to the database. The companion's insert flattens the vendor team
 * into separate columns, stores each Descriptor only as its href and the start time as text. The
 * database constructor reverses that mapping. The last message is stored only by its id, so a
 * caller reading a row must fetch the matching message row and pass it in to get a non-null
 * lastMessage.
 */
package cz.pridador.base.lib.chat.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import database.ConversationDb
import database.ConversationQueries
import database.MessageDb
import kotlinx.datetime.Instant
import timeutils.fromIsoString
import cz.pridador.base.lib.chat.model.response.Conversation as ConversationResponse

/**
 * Equality and copy cover every field, including the nested last message.
 */
data class Conversation(
    val id: String,
    val started: Instant,
    val conversationState: Int,
    val vendorTeam: VendorTeam,
    val isClosed: Boolean,
    val lastMessage: Message?,
    val messages: Descriptor,
    val ratingScore: SatisfactionRating?,
    val ratingTags: Descriptor,
    val rateAction: AppAction,
    override val self: Descriptor
) : SelfEntity {

    /**
     * ratingScore stays null when the response has no rating or the rating has no score.
     */
    constructor(response: ConversationResponse): this(
        id = response.id,
        started = Instant.fromIsoString(response.started),
        conversationState = response.conversationState,
        vendorTeam = VendorTeam(response.vendorTeam),
        isClosed = response.isClosed,
        lastMessage = response.lastMessage?.let(::Message),
        messages = Descriptor.toData(response.messages),
        ratingScore = response.ratingScore?.score?.let { SatisfactionRating(it) },
        ratingTags = Descriptor.toData(response.ratingTags),
        rateAction = response.actions.rateConversation.toAppAction(),
        self = Descriptor.toData(response.self)
    )

    /**
     * With the default messageDb of null, lastMessage is null even if the row has a lastMessageId.
     */
    constructor(conversationDb: ConversationDb, messageDb: MessageDb? = null): this(
        id = conversationDb.id,
        started = Instant.fromIsoString(conversationDb.started),
        conversationState = conversationDb.conversationState,
        vendorTeam = with(conversationDb) {
            // Rebuilds the vendor team from the flattened vendorTeam columns that insert writes,
            // with its self descriptor made from the stored URL alone.
            VendorTeam(
                id = vendorTeamId,
                name = vendorTeamName,
                motto = vendorTeamMotto,
                imgUrl = vendorTeamImgUrl,
                isOnline = vendorTeamOnline,
                createConversation = vendorTeamCreateConversationAction,
                self = Descriptor(vendorTeamUrl),
            )
        },
        isClosed = conversationDb.closed,
        lastMessage = messageDb?.let(::Message),
        messages = Descriptor(conversationDb.messagesUrl),
        ratingScore = conversationDb.ratingScore?.toInt()?.let { SatisfactionRating(it) },
        ratingTags = Descriptor(conversationDb.ratingTagsUrl),
        rateAction = conversationDb.rateAction,
        self = Descriptor(conversationDb.conversationUrl)
    )

    companion object {
        const val TAG = "Conversation"

        // Each column named here must match a field read by the database constructor, or that
        // field will not survive a save and load.
        internal fun ConversationQueries.insert(conversation: Conversation) = with(conversation) {
            // The started value is written with Instant.toString, which gives ISO-8601 text that
            // the database constructor parses back with fromIsoString.
            insert(
                id = id,
                conversationUrl = self.href,
                started = started.toString(),
                closed = isClosed,
                lastMessageId = lastMessage?.id,
                messagesUrl = messages.href,
                conversationState = conversationState,
                vendorTeamId = vendorTeam.id,
                vendorTeamName = vendorTeam.name,
                vendorTeamMotto = vendorTeam.motto,
                vendorTeamImgUrl = vendorTeam.imgUrl,
                vendorTeamUrl = vendorTeam.self.href,
                vendorTeamCreateConversationAction = vendorTeam.createConversation,
                vendorTeamOnline = vendorTeam.isOnline,
                rateAction = rateAction,
                ratingScore = ratingScore?.score,
                ratingTagsUrl = ratingTags.href
            )
        }
    }
}
