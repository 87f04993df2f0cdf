package dateconversion

import kotlinx.datetime.Instant

/**
 * The object form of [toDateInstant] for callers that name a converter.
 */
object DateConverter {
    fun toDateInstant(text: String): Instant = text.toDateInstant()
}
