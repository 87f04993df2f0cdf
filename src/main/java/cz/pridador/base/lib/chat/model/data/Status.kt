/*
 * Represents a message's delivery state as three parcelable singletons, each backed by a Long
 * code. SQLDelight columns convert through ColumnAdapter, and JSON is read through
 * StatusDeserializer. Both paths decode through the companion invoke, so the constants and that
 * mapping must change together.
 */
package cz.pridador.base.lib.chat.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = Status.StatusDeserializer::class)
sealed class Status(private val value: Long) : Parcelable {

    @Parcelize
    data object Sending : Status(SENDING)
    @Parcelize
    data object Failed : Status(FAILED)
    @Parcelize
    data object Sent : Status(SENT)

    internal class ColumnAdapter : app.cash.sqldelight.ColumnAdapter<Status, Long> {
        override fun decode(databaseValue: Long): Status = invoke(databaseValue)
        override fun encode(value: Status): Long = value.value
    }

    companion object {
        const val SENDING = 0L
        const val FAILED = 1L
        const val SENT = 2L

        /**
         * Any unknown code, such as 7, falls back to Failed instead of throwing.
         */
        operator fun invoke(value: Long) = when (value) {
            SENDING -> Sending
            FAILED -> Failed
            SENT -> Sent
            else -> Failed
        }

    }

    object StatusDeserializer : KSerializer<Status> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StatusResponse")

        /**
         * Expects an object whose "value" field holds a number, either bare or quoted, so
         * {"value": 2} yields Sent. A missing or null field reaches the throw, and non-numeric
         * text makes toLong throw NumberFormatException.
         */
        override fun deserialize(decoder: Decoder): Status {
            // decodeJsonElement exists only on JsonDecoder, so any other format fails here with
            // IllegalArgumentException.
            require(decoder is JsonDecoder)

            val jsonElement: JsonElement = decoder.decodeJsonElement()
            val jsonObject = jsonElement.jsonObject

            jsonObject["value"]?.let {
                it.jsonPrimitive.contentOrNull?.let { statusString ->
                    val statusParsed = statusString.toLong()
                    return invoke(statusParsed)
                }
            }
            throw Exception("Illegal Status value during SearchDeserializer")
        }

        override fun serialize(encoder: Encoder, value: Status) {

        }
    }

}
