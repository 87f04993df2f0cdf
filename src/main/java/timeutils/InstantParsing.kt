package timeutils

import kotlinx.datetime.Instant

/**
 * Reads an ISO-8601 timestamp as the server sends it, e.g. "2024-05-01T10:15:30Z"; text that is
 * not such a timestamp throws.
 */
fun Instant.Companion.fromIsoString(text: String): Instant = Instant.parse(text)
