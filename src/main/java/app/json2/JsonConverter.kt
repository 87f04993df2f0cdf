/*
 * Streams a Flow out as a JSON array and reads UTF-8 JSON back as a Sequence. writeList writes the
 * opening bracket, lets a JsonListWriter encode and comma-separate each element, then writes the
 * closing bracket. Separator bytes are cached per charset across calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.json2

import io.ktor.util.reflect.TypeInfo
import io.ktor.serialization.kotlinx.json.deserializeSequence
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

public class JsonConverter(public val format: Json) {

    private val separatorsByCharset = linkedMapOf<Charset, JsonSeparators>()

    public suspend fun writeList(
        flow: Flow<Any?>,
        serial: KSerializer<*>,
        charset: Charset,
        channel: ByteWriteChannel,
    ) {
        // Separator bytes differ between charsets, so each charset gets its own JsonSeparators,
        // built on first use.
        val separators = separatorsByCharset.getOrPut(charset) { JsonSeparators(charset) }
        channel.writeFully(separators.openBracket)
        flow.collect(JsonListWriter(channel, separators, this, serial, charset))
        // Reached only after collect completes; if the flow throws, no closing bracket is written.
        channel.writeFully(separators.closeBracket)
    }

    public suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel,
    ): Any? {
        // For non-UTF-8 input or any type other than Sequence, this returns null instead of
        // throwing.
        if (charset != Charsets.UTF_8) return null
        // The KClass must match exactly, so a subtype of Sequence also gets null.
        if (typeInfo.type != Sequence::class) {
            return null
        }

        return try {
            deserializeSequence(format, content, typeInfo)
        } catch (cause: Throwable) {
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }
}
