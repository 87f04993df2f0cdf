/*
 * Encodes the JSON array delimiters once into bytes of the given charset.
 */
package app.json2

import io.ktor.utils.io.core.toByteArray
import java.nio.charset.Charset

class JsonSeparators(charset: Charset) {
    val openBracket = "[".toByteArray(charset)

    val closeBracket = "]".toByteArray(charset)

    val comma = ",".toByteArray(charset)
}
