package dates

import kotlin.time.Instant

/**
 * Reads an ISO-8601 timestamp as the server sends it.
 */
fun Instant.Companion.parseInstant(value: String): Instant = Instant.parse(value)
