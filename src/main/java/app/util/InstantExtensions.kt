/*
 * Moves a GMTDate by adding duration to its millisecond timestamp; a negative duration moves it
 * earlier.
 */
package app.util

import io.ktor.util.date.GMTDate

fun GMTDate.plusDuration(duration: Long): GMTDate = GMTDate(
    timestamp + duration
)
