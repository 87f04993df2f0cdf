@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package completion

import androidx.compose.runtime.Recomposer
import java.util.concurrent.CancellationException

/**
 * Completion handler of a job, one kind per index; [captured] and [extra] are the values the kind
 * closes over and the argument is the job's completion cause.
 *
 * Kind 15 is the Recomposer's handler for the end of its runner job, installed by
 * app.mainscreen.ActionHandler (case 20) as CompletionCallback(recomposer, 15, cause) once the
 * effect job has completed: under the recomposer's lock it records the effect job's cause as the
 * close cause (with the runner job's own cause added as suppressed, unless that one is a
 * cancellation) and moves the state to ShutDown.
 */
class CompletionCallback(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        when (kind) {
            15 -> {
                val recomposer = captured as Recomposer
                val cause = extra as Throwable?
                val runnerJobCause = p1
                synchronized(recomposer.stateLock) {
                    recomposer.closeCause = cause?.also { throwable ->
                        runnerJobCause?.takeIf { it !is CancellationException }?.let { throwable.addSuppressed(it) }
                    }
                    recomposer._state.value = Recomposer.State.ShutDown
                }
            }
            else -> throw IllegalArgumentException("CompletionCallback kind $kind")
        }
    }
}
