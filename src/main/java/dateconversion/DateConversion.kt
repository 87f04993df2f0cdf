package dateconversion

import kotlinx.datetime.Instant

/** Parses an ISO-8601 date-time with an offset, as the API sends it, into an instant. */
fun String.toDateInstant(): Instant = Instant.parse(this)
