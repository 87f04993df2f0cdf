/*
 * Subscribes to the repository's events flow and feeds every event through a CollectorAdapter into
 * a StateUpdater that writes the shared confirmButton state. The mode picks the updater and
 * adapter arguments.
 */
package app.web

import androidx.compose.runtime.MutableState
import app.flowadapters.CollectorAdapter
import app.repository.WebRepository
import app.webview.StateUpdater
import kotlinx.coroutines.CoroutineScope

/** Collects the repository events into [confirmButton]; [mode] selects the kind of update. */
internal class EventFlowCollector(
    private val repository: WebRepository,
    private val confirmButton: MutableState<Any?>,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 takes the second branch.
        when (mode) {
            // Suspends until the events flow completes or the calling scope is cancelled.
            0 -> repository.events.collect(CollectorAdapter(StateUpdater(confirmButton, 2), 19))
            else -> repository.events.collect(CollectorAdapter(StateUpdater(confirmButton, 3), 20))
        }
    }
}
