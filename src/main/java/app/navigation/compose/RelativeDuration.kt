package app.navigation.compose

import kotlin.time.Duration

/**
 * Holds a point in time, the reference "now" and the span between them.
 */
data class RelativeDuration(
    val dateTime: ue1.e_2,
    val now: ue1.e_2,
    val diff: Duration
)
