/*
 * Serializes TwoFactorDialogArguments as a structure of three required elements: initData at 0,
 * formData at 1 and receiver at 2. Both directions take the receiver serializer from the lazy
 * array on the arguments' companion, so that array must keep it at index 2. Decoding reads either
 * in fixed order or by element index, records each element read in a bit mask, and fails if any of
 * the three is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package model.serial

import app.marker3.CollectorScope
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TwoFactorDialogArgumentsSerializer : GeneratedSerializer<TwoFactorDialogArguments> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name and the element count of 3 are part of the wire format; the false flag
        // marks each element as not optional.
        val gen = PluginGeneratedSerialDescriptor(
            "cz.pridador.base.api.net.api.util.TwoFactorDialog.Arguments",
            this,
            3
        )
        gen.addElement("initData", false)
        gen.addElement("formData", false)
        gen.addElement("receiver", false)
        descriptor = gen
    }

    /**
     * Order must match the element indexes given to the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParams = TwoFactorDialogArguments.elementSerializers
        return arrayOf(
            InitTwoFactorData.serializer(),
            TwoFactorData.serializer(),
            typeParams[2]!!.value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): TwoFactorDialogArguments {
        val dec = decoder.beginStructure(descriptor)
        val typeParams = TwoFactorDialogArguments.elementSerializers

        var initData: InitTwoFactorData? = null
        var formData: TwoFactorData? = null
        var receiver: CollectorScope<*>? = null
        // bit mask of the elements that were read
        var seen: Int

        // Formats that promise fields in declared order are read straight through, so all three
        // bits are set at once.
        if (dec.decodeSequentially()) {
            initData = dec.decodeSerializableElement(descriptor, 0, InitTwoFactorData.serializer(), null)
            formData = dec.decodeSerializableElement(descriptor, 1, TwoFactorData.serializer(), null)
            receiver = dec.decodeSerializableElement(
                descriptor, 2, @Suppress("UNCHECKED_CAST")
                (typeParams[2]!!.value as DeserializationStrategy<CollectorScope<*>>), null
            )
            seen = 7
        } else {
            // Otherwise elements can come in any order; -1 ends the loop and an index above 2
            // throws.
            seen = 0
            var go = true
            while (go) {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    -1 -> go = false
                    0 -> {
                        // Passing the earlier value lets a repeated key be merged with, or
                        // replace, what was already read.
                        initData = dec.decodeSerializableElement(descriptor, 0, InitTwoFactorData.serializer(), initData)
                        seen = seen or 1
                    }
                    1 -> {
                        formData = dec.decodeSerializableElement(descriptor, 1, TwoFactorData.serializer(), formData)
                        seen = seen or 2
                    }
                    2 -> {
                        receiver = dec.decodeSerializableElement(
                            descriptor, 2, @Suppress("UNCHECKED_CAST")
                            (typeParams[2]!!.value as DeserializationStrategy<CollectorScope<*>>), receiver
                        )
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        dec.endStructure(descriptor)
        // all three elements are required
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Each bit is set only right after its element is decoded, so passing the mask check means
        // all three variables were assigned.
        return TwoFactorDialogArguments(initData!!, formData!!, receiver!!)
    }

    /**
     * All three elements are always written, in index order, using the same serializers the
     * decoder uses.
     */
    override fun serialize(encoder: Encoder, value: TwoFactorDialogArguments) {
        val enc = encoder.beginStructure(descriptor)
        val typeParams = TwoFactorDialogArguments.elementSerializers

        @Suppress("UNCHECKED_CAST")
        enc.encodeSerializableElement(descriptor, 0, InitTwoFactorData.serializer(), value.initData)
        @Suppress("UNCHECKED_CAST")
        enc.encodeSerializableElement(descriptor, 1, TwoFactorData.serializer(), value.formData)
        @Suppress("UNCHECKED_CAST")
        enc.encodeSerializableElement(descriptor, 2, (typeParams[2]!!.value as KSerializer<CollectorScope<*>>), value.receiver)

        enc.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so no serializers are needed for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
