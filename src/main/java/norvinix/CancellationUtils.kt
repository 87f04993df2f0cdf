/*
 * Unwraps cancellation causes and defines five separate sentinel markers.
 */
package norvinix

import app.sentinel.Sentinel
import java.util.concurrent.CancellationException

/**
 * Follows causes while they are cancellation exceptions; a cause that points to itself, or a chain
 * ending in null, returns the original throwable.
 */
fun Throwable.unwrapCancellation(): Throwable {
    var current: Throwable? = this
    while (current is CancellationException) {
        val next = current.cause
        if (current == next) return this
        current = next
    }
    return current ?: this
}

val NOT_READY: Sentinel = Sentinel(1)
val CLOSED: Sentinel = Sentinel(1)
val ENDED: Sentinel = Sentinel(1)
val PENDING: Sentinel = Sentinel(1)
val CANCELLED: Sentinel = Sentinel(1)
