/*
 * Serves a string as a byte-array response body, encoding it once at construction so the length
 * and the bytes always agree.
 */
package app.http.content

import io.ktor.http.ContentType
import io.ktor.utils.io.core.toByteArray
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent.ByteArrayContent

class TextContent(
    val text: String,
    override val contentType: ContentType
) : ByteArrayContent() {
    // Falls back to UTF-8 when the content type declares no charset.
    val bytes: ByteArray = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)

    /**
     * Counts encoded bytes, not characters, so multibyte characters make this exceed text.length.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
