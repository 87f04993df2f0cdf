package app.web

import app.flowadapters.CollectorAdapter
import app.repository.WebRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects the confirmation flow, if present, and forwards it to the repository. */
internal class ConditionalCollector(
    private val confirmButton: Flow<Any?>?,
    private val repository: WebRepository,
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null confirmation flow returns at once and collects nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each confirmation is passed to the repository through WebEventHandler in arrival order.
        confirmButton?.collect(CollectorAdapter(WebEventHandler(repository), 21))
    }
}
