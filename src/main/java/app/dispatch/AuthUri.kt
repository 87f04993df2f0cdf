package app.dispatch

import java.net.URI
import java.net.URLDecoder

/**
 * A URI kept as its original text. The parts are read from the text on first use; text that is
 * not a valid URI keeps its value but has no parts.
 */
class AuthUri private constructor(val value: String) {

    private val parsed: URI? by lazy { runCatching { URI(value) }.getOrNull() }

    val scheme: String? get() = parsed?.scheme

    val authority: String? get() = parsed?.rawAuthority

    val host: String? get() = parsed?.host

    val path: String? get() = parsed?.rawPath

    val query: String? get() = parsed?.rawQuery

    /**
     * The query parameters, percent-decoded. A name that occurs more than once keeps its first
     * value; a name without `=` has an empty value.
     */
    val queryParameters: Map<String, String> by lazy {
        val params = LinkedHashMap<String, String>()
        query?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
            val separator = pair.indexOf('=')
            val name = decode(if (separator < 0) pair else pair.substring(0, separator))
            val paramValue = if (separator < 0) "" else decode(pair.substring(separator + 1))
            if (!params.containsKey(name)) params[name] = paramValue
        }
        params
    }

    private fun decode(text: String): String =
        runCatching { URLDecoder.decode(text, Charsets.UTF_8.name()) }.getOrDefault(text)

    /** The non-empty segments of the path, in order. */
    val pathSegments: List<String>
        get() = path.orEmpty().split('/').filter { it.isNotEmpty() }

    override fun equals(other: Any?): Boolean = this === other || other is AuthUri && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        fun parse(value: String): AuthUri = AuthUri(value)
    }
}
