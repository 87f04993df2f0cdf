/*
 * Every encode and decode dispatches through the lazy `delegate`. The base class gets the subtype
 * serializer from the two `findPolymorphicSerializerOrNull` overrides, and each override hands the
 * lookup to the `SealedClassSerializer` built from `SerializerRegistry`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

/**
 * Serializer of every [LocalizedText]: the subtype is written as the class discriminator, the
 * subtypes and their serializers are the ones [SerializerRegistry] lists (built on first use).
 */
@OptIn(InternalSerializationApi::class)
object StringResourceSerializer : AbstractPolymorphicSerializer<LocalizedText>() {

    /**
     * With PUBLICATION, several threads may build the delegate at the same time, but the first
     * value published is the one every caller keeps.
     */
    private val delegate: SealedClassSerializer<LocalizedText> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The registry is read once, and both arrays below are mapped from this one list, so the
        // subclass and serializer at index i always belong together.
        val subclasses = SerializerRegistry.serializers
        SealedClassSerializer(
            "cz.pridador.base.utils.resource.StringResource",
            LocalizedText::class,
            subclasses.map { it.subclass }.toTypedArray(),
            subclasses.map { it.serializer }.toTypedArray()
        )
    }

    override val baseClass: KClass<LocalizedText>
        get() = LocalizedText::class

    /**
     * Reading the descriptor builds the delegate if no earlier call has.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    /**
     * On decode, klassName is the discriminator read from the input, and the delegate resolves it
     * among the registry's subtypes.
     */
    override fun findPolymorphicSerializerOrNull(
        decoder: CompositeDecoder,
        klassName: String?
    ): DeserializationStrategy<LocalizedText>? = delegate.findPolymorphicSerializerOrNull(decoder, klassName)

    /**
     * On encode, the delegate picks the serializer by the runtime class of the value.
     */
    override fun findPolymorphicSerializerOrNull(
        encoder: Encoder,
        value: LocalizedText
    ): SerializationStrategy<LocalizedText>? = delegate.findPolymorphicSerializerOrNull(encoder, value)
}
