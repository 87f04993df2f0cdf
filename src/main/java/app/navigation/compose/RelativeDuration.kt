/*
 * Bundles two instants, dateTime and now, with a Duration as plain data.
 */
package app.navigation.compose

import kotlin.time.Duration

data class RelativeDuration(
    val dateTime: kotlin.time.Instant,
    val now: kotlin.time.Instant,
    val diff: Duration
)
