package app.payment.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs the target's action after a short delay. Kind 2 waits longer and does
 * nothing when there is no target.
 */
class DelayedCloseTask(
    private val target: s3.z_2?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 2 waits 300 ms and skips the call entirely when there is no target.
            2 -> {
                if (target != null) {
                    delay(300L)
                    s3.z_2.a(target)
                }
            }

            else -> {
                // Other kinds wait 100 ms and pass the target even when it is null.
                delay(100L)
                s3.z_2.a(target)
            }
        }
    }
}
