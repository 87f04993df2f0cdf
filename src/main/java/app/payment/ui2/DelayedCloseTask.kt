package app.payment.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests focus on the target after a short delay. Kind 2 waits longer and does
 * nothing when there is no target.
 */
class DelayedCloseTask(
    private val target: androidx.compose.ui.focus.FocusRequester?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 2 waits 300 ms and skips the call entirely when there is no target.
            2 -> {
                if (target != null) {
                    delay(300L)
                    target.requestFocus()
                }
            }

            else -> {
                // Other kinds wait 100 ms and do not check the target, so a null target throws.
                delay(100L)
                target!!.requestFocus()
            }
        }
    }
}
