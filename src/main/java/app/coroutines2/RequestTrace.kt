/*
 * Debug record of a suspended request whose toString prints a fresh currentBounds() result and the
 * continuation.
 */
package app.coroutines2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

class RequestTrace(val currentBounds: () -> androidx.compose.ui.geometry.Rect?, val continuation: CancellableContinuation<*>) {
    override fun toString(): String = buildString {
        append("Request@")
        append(hashCode().toString(16))
        // A CoroutineName gives Request@1f[name](…, and without one it is Request@1f(….
        append(continuation.context[CoroutineName]?.name?.let { "[$it](" } ?: "(")
        append("currentBounds()=")
        append(currentBounds.invoke())
        append(", continuation=")
        append(continuation)
        append(')')
    }
}
