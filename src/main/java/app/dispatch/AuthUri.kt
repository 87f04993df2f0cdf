package app.dispatch

import java.net.URI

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
