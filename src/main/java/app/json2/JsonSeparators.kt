package app.json2

import io.ktor.utils.io.core.toByteArray as toBytes
import java.nio.charset.Charset

/**
 * Bracket and comma bytes encoded in the target charset, built once per charset.
 */
class JsonSeparators(charset: Charset) {
    val openBracket = "[".toBytes(charset)

    val closeBracket = "]".toBytes(charset)

    val comma = ",".toBytes(charset)
}
