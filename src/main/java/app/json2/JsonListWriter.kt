/*
 * FlowCollector that encodes each emitted value with the converter's format and serializer and
 * writes it, comma-separated, in the given charset.
 */
package app.json2

import io.ktor.utils.io.core.toByteArray
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

class JsonListWriter(
    private val channel: ByteWriteChannel,
    private val separators: JsonSeparators,
    private val converter: JsonConverter,
    private val typeInfo: KSerializer<*>,
    private val charset: Charset,
) : FlowCollector<Any?> {
    private var count = 0

    override suspend fun emit(value: Any?) {
        // count goes negative after Int.MAX_VALUE emits, which throws instead of writing further
        // elements.
        val index = count++
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }

        if (index > 0) {
            channel.writeFully(separators.comma)
        }

        @Suppress("UNCHECKED_CAST")
        val text = converter.format.encodeToString(typeInfo as KSerializer<Any?>, value)
        channel.writeFully(text.toByteArray(charset))
        // Flushes per element, so each value is sent as soon as it is emitted.
        channel.flush()
    }
}
