/*
 * Models two variants of chat detail parameters: Regular carries a conversation Descriptor, and
 * Create carries a vendorTeam Descriptor. The sealed class is serialized through
 * ChatDetailSerializer, which registers both subclasses by class and serializer.
 * ChatDetailParamsWrapper makes any variant Parcelable. It encodes the value into the parcel with
 * ParcelFormat.Default and decodes it back with the same format and serializer.
 */
package cz.pridador.base.chat.model.data

import android.os.Parcel
import android.os.Parcelable
import cz.pridador.base.utils.action.model.data.Descriptor
import kotlinx.serialization.Serializable
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelformat.ParcelFormat
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

@Serializable(with = ChatDetailParams.ChatDetailSerializer::class)
sealed class ChatDetailParams {

    @Serializable
    data class Regular(val conversation: Descriptor) : ChatDetailParams()

    @Serializable
    data class Create(val vendorTeam: Descriptor) : ChatDetailParams()

    data class ChatDetailParamsWrapper(
        val params: ChatDetailParams,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = ParcelFormat.Default
            val encoder = ParcelEncoder(format.serializersModule, ParcelWrapper(parcel))
            // serializer() resolves to ChatDetailSerializer through the class annotation, so the
            // subclass entries listed there decide how each variant is written.
            encoder.encodeSerializableValue(ChatDetailParams.serializer(), params)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val TAG = "ChatDetailParamsWrapper"

            @JvmField
            val CREATOR = object : Parcelable.Creator<ChatDetailParamsWrapper> {
                override fun createFromParcel(parcel: Parcel): ChatDetailParamsWrapper {
                    val format = ParcelFormat.Default
                    val decoder = ParcelDecoder(format.serializersModule, ParcelWrapper(parcel))
                    // Uses the same format and serializer as writeToParcel so the parcel reads
                    // back into the same subclass.
                    val params = decoder.decodeSerializableValue(ChatDetailParams.serializer())
                    return ChatDetailParamsWrapper(params)
                }

                override fun newArray(size: Int): Array<ChatDetailParamsWrapper?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** Chat detail params serializer */
    object ChatDetailSerializer : SubclassSerializer<ChatDetailParams>(
        listOf(
            SubclassEntry(Regular::class, Regular.serializer()),
            SubclassEntry(Create::class, Create.serializer()),
        ).let { subclasses -> { subclasses } },
        "cz.pridador.base.chat.model.data.ChatDetailParams",
    )

    companion object {
        const val TAG = "ChatDetailParams"
    }
}
