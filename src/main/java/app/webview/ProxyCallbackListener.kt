package app.webview

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Listener handed to ProxyController: when the platform reports that the proxy override was set
 * (kind 0) or cleared (kind 1), it resumes the waiting ProxyOverrideJob.
 */
class ProxyCallbackListener(
    private val continuation: CancellableContinuation<Unit>,
    private val kind: Int,
) : Runnable {

    /**
     * Both kinds end the suspension in the same way; the kind only tells the two uses apart.
     */
    override fun run() {
        when (kind) {
            0 -> continuation.resume(Unit)
            else -> continuation.resume(Unit)
        }
    }
}
