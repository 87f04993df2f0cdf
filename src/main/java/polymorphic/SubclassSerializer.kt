package polymorphic

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

/**
 * Serializes a closed hierarchy through the listed subclasses only, the way a sealed class
 * serializer does (the subclass's serial name is the type discriminator). The list is read on
 * first use, so entries may name serializers of classes that are still being initialized.
 */
@OptIn(InternalSerializationApi::class)
open class SubclassSerializer<T : Any>(
    subclasses: () -> List<SubclassEntry<out T>>,
    serialName: String,
) : KSerializer<T> {

    private val entries by lazy(subclasses)

    private val delegate: KSerializer<T> by lazy {
        // A subtype that is itself a closed hierarchy is replaced by its own subtypes, so a value
        // of a nested subclass is found by its class.
        fun leaves(entry: SubclassEntry<out Any>): List<SubclassEntry<out Any>> =
            (entry.serializer as? SubclassSerializer<*>)?.entries?.flatMap { leaves(it) } ?: listOf(entry)
        @Suppress("UNCHECKED_CAST") val entries = this.entries.flatMap { leaves(it) } as List<SubclassEntry<out T>>
        @Suppress("UNCHECKED_CAST")
        SealedClassSerializer(
            serialName,
            Any::class as KClass<T>,
            entries.map { it.kClass }.toTypedArray(),
            entries.map { it.serializer }.toTypedArray(),
        )
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    // Handing the sealed serializer to the format (not calling it directly) lets JSON write the
    // subclass name as a "type" field of the object.
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeSerializableValue(delegate, value)

    override fun deserialize(decoder: Decoder): T = decoder.decodeSerializableValue(delegate)
}
