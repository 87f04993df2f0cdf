package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

val BASE_INDEX: Int = 0

private val retryScope = CoroutineScope(Dispatchers.Default)

/**
 * Runs [block] up to [maxAttempts] times, waiting between failed attempts with a delay
 * that starts at [initialDelay] and grows by [factor], capped at [maxDelay].
 */
suspend fun <T> retryWithBackoff(
    maxAttempts: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    // Only maxAttempts - 1 guarded tries; with maxAttempts of 1 or less the loop is skipped and
    // only the final call runs.
    repeat(maxAttempts - 1) {
        try {
            return block()
        } catch (e: Exception) {
            delay(currentDelay)
            // With initialDelay 100, factor 2.0 and maxDelay 1000, the waits are 100, 200, 400,
            // 800, then 1000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    // Final attempt — propagate exception
    return block()
}
