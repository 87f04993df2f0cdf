package app.chat.init

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and wraps its outcome in a Result. A failure is logged, with [message] when given,
 * and returned as Result.failure; cancellation is not caught, so a cancelled chat call stays
 * cancelled.
 */
inline fun <T> runWithErrorTracking2(message: String? = null, block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("ChatErrorTracking", message ?: e.toString(), e)
        Result.failure(e)
    }
