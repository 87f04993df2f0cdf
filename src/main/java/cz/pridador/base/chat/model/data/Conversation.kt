/*
 * Holds one chat conversation and converts it between a network response, a database row, a Parcel
 * and a database insert. The response and row constructors rebuild the vendor team, descriptors
 * and optional rating. The insert extension flattens the model back into row columns. The Parcel
 * constructor and writeToParcel form a pair: primitive fields use Parcel calls, and structured
 * fields go through kotlinx.serialization encoders. Both sides must keep the same field order.
 */
package cz.pridador.base.chat.model.data

import android.os.Parcel
import android.os.Parcelable
import appaction.toAppAction
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelformat.SerialFormats
import cz.pridador.base.chat.model.db.ConversationQueries
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.chat.model.db.Conversation as ConversationDb
import cz.pridador.base.chat.model.db.Message as MessageDb
import cz.pridador.base.chat.model.response.Conversation as ConversationResponse
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer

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
    override val self: Descriptor,
) : SelfEntity, Parcelable {

    /**
     * Instant.parse expects ISO-8601 text and throws on anything else. A missing lastMessage or
     * ratingScore in the response stays null instead of failing.
     */
    constructor(response: ConversationResponse) : this(
        id = response.id,
        started = Instant.parse(response.started),
        conversationState = response.conversationState,
        vendorTeam = VendorTeam(response.vendorTeam),
        isClosed = response.isClosed,
        lastMessage = response.lastMessage?.let { Message(it) },
        messages = Descriptor.toData(response.messages),
        ratingScore = response.ratingScore?.let { SatisfactionRating(it.score) },
        ratingTags = Descriptor.toData(response.ratingTags),
        rateAction = response.actions.rateConversation.toAppAction(),
        self = Descriptor.toData(response.self),
    )

    /**
     * Vendor team fields are stored as separate columns and rebuilt here. lastMessage comes only
     * from the message row passed in, because the conversation row stores just the message id. A
     * conversation loaded without that argument therefore has a null lastMessage even if the row
     * points to one.
     */
    constructor(conversationDb: ConversationDb, message: MessageDb? = null) : this(
        id = conversationDb.id,
        started = Instant.parse(conversationDb.started),
        conversationState = conversationDb.conversationState,
        vendorTeam = VendorTeam(
            id = conversationDb.vendorTeamId,
            name = conversationDb.vendorTeamName,
            motto = conversationDb.vendorTeamMotto,
            imgUrl = conversationDb.vendorTeamImgUrl,
            isOnline = conversationDb.vendorTeamOnline,
            createConversation = conversationDb.vendorTeamCreateConversationAction,
            self = Descriptor(conversationDb.vendorTeamUrl),
        ),
        isClosed = conversationDb.closed,
        lastMessage = message?.let { Message(message) },
        messages = Descriptor(conversationDb.messagesUrl),
        ratingScore = conversationDb.ratingScore?.let { SatisfactionRating(it.toInt()) },
        ratingTags = Descriptor(conversationDb.ratingTagsUrl),
        rateAction = conversationDb.rateAction,
        self = Descriptor(conversationDb.conversationUrl),
    )

    /**
     * Reads each field in exactly the order writeToParcel writes it. Moving a field on only one
     * side makes every later field decode from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        id = requireNotNull(parcel.readString()),
        started = parcel.readSerial(Instant.serializer()),
        conversationState = parcel.readInt(),
        vendorTeam = parcel.readSerial(VendorTeam.serializer()),
        isClosed = parcel.readByte() != 0.toByte(),
        lastMessage = parcel.readParcelable(Message::class.java.classLoader),
        messages = parcel.readSerial(Descriptor.serializer()),
        ratingScore = parcel.readParcelable(SatisfactionRating::class.java.classLoader),
        ratingTags = parcel.readSerial(Descriptor.serializer()),
        rateAction = parcel.readSerial(AppAction.serializer()),
        self = parcel.readSerial(Descriptor.serializer()),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerial(Instant.serializer(), started)
        parcel.writeInt(conversationState)
        parcel.writeSerial(VendorTeam.serializer(), vendorTeam)
        parcel.writeByte(if (isClosed) 1 else 0)
        // A null lastMessage is written as null, and readParcelable returns null for it on the way
        // back.
        parcel.writeParcelable(lastMessage, flags)
        parcel.writeSerial(Descriptor.serializer(), messages)
        parcel.writeParcelable(ratingScore, flags)
        parcel.writeSerial(Descriptor.serializer(), ratingTags)
        parcel.writeSerial(AppAction.serializer(), rateAction)
        parcel.writeSerial(Descriptor.serializer(), self)
    }

    override fun describeContents(): Int {
        // No file descriptors are carried, so no content flags are reported.
        return 0
    }

    companion object {
        const val TAG = "Conversation"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Conversation> {
            override fun createFromParcel(parcel: Parcel): Conversation {
                return Conversation(parcel)
            }

            override fun newArray(size: Int): Array<Conversation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Passes columns positionally, so this order must match the parameters of the generated
         * insert query. Only the id of the last message is stored, not the message itself, and a
         * null rating is stored as null.
         */
        internal fun ConversationQueries.insert(
            conversation: Conversation,
        ) {
            insert(
                conversation.id,
                conversation.self.href,
                conversation.started.toString(),
                conversation.isClosed,
                conversation.lastMessage?.id,
                conversation.messages.href,
                conversation.conversationState,
                conversation.vendorTeam.id,
                conversation.vendorTeam.name,
                conversation.vendorTeam.motto,
                conversation.vendorTeam.imgUrl,
                conversation.vendorTeam.self.href,
                conversation.vendorTeam.isOnline,
                conversation.vendorTeam.createConversation,
                conversation.rateAction,
                conversation.ratingScore?.score,
                conversation.ratingTags.href,
            )
        }

        // Reads a value stored in the parcel through its kotlinx.serialization serializer
        private inline fun <reified T> Parcel.readSerial(
            serializer: KSerializer<T>,
        ): T {
            // Each call builds a new decoder over the same parcel, which reads from the parcel's
            // current position. Calls must therefore follow the write sequence.
            val format = SerialFormats.Default
            val decoder = ParcelDecoder(format.serializersModule, ParcelWrapper(this))
            return decoder.decodeSerializableValue(serializer)
        }

        // Writes a value into the parcel through its kotlinx.serialization serializer
        private inline fun <reified T> Parcel.writeSerial(
            serializer: KSerializer<T>,
            item: T,
        ) {
            // Uses the same serializers module as readSerial, so a value written here can be read
            // back there in the same position.
            val format = SerialFormats.Default
            val decoder = ParcelEncoder(format.serializersModule, ParcelWrapper(this))
            decoder.encodeSerializableValue(serializer, item)
        }
    }
}
