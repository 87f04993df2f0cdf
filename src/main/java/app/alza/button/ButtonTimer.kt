/*
 * Holds a timer's duration, its start and pause flags and a finish callback.
 */
package app.alza.button

import kotlin.time.Duration

public data class AlzaButtonTimer(
    val duration: Duration,
    val start: Boolean,
    val isPaused: Boolean,
    val onFinish: () -> Unit
)
