package chat.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Lazy initializer shared by the chat classes; [kind] picks what it builds. Kind 1 is the serializer
 * of the sealed [ChatStatus] (ChatStatus.serializerHolder), kinds 2 to 4 those of its three shared
 * instances ([ArchivedChatStatus], [ConversationChatStatus], [ConversationsChatStatus]). The serial
 * names are the classes' qualified names, as the serialization plugin names them by default.
 */
class ChatEntryFactory(
    val marker: Byte,
    val kind: Int,
) : () -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        1 -> SealedClassSerializer(
            "chat.ui.ChatStatus",
            ChatStatus::class,
            arrayOf(ArchivedChatStatus::class, ConversationChatStatus::class, ConversationsChatStatus::class),
            arrayOf(
                StatusInstanceSerializer("chat.ui.ArchivedChatStatus", ArchivedChatStatus.INSTANCE),
                StatusInstanceSerializer("chat.ui.ConversationChatStatus", ConversationChatStatus.INSTANCE),
                StatusInstanceSerializer("chat.ui.ConversationsChatStatus", ConversationsChatStatus.INSTANCE),
            ),
        )
        2 -> StatusInstanceSerializer("chat.ui.ArchivedChatStatus", ArchivedChatStatus.INSTANCE)
        3 -> StatusInstanceSerializer("chat.ui.ConversationChatStatus", ConversationChatStatus.INSTANCE)
        // Kind 6 (DocumentActionResolver's download dialog) has no case: what it builds is unknown, and
        // its caller needs y.DownloadDialogFlow, which is missing.
        // Kind 4, last case.
        else -> StatusInstanceSerializer("chat.ui.ConversationsChatStatus", ConversationsChatStatus.INSTANCE)
    }
}

/**
 * Serializer of one shared status instance: written as an empty structure, read back as [instance].
 */
private class StatusInstanceSerializer<T : Any>(
    serialName: String,
    private val instance: T,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        // The instance has no elements, so the structure must end at once.
        if (!composite.decodeSequentially()) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw SerializationException("Unexpected index $index in ${descriptor.serialName}")
            }
        }
        composite.endStructure(descriptor)
        return instance
    }
}
