/*
 * Collects the given source by passing it a collector that wraps a producer flow, which in turn
 * wraps an action built over the store. The kind fixed at construction picks one of two actions
 * and the matching collector number.
 */
package app.screen

import collectors.CollectorConfig
import kotlinx.coroutines.CoroutineScope
import app.delivery.flow.ViewModelSuspendLambda
import app.discussion.postlist.PostListIntentCollector
import app.productdetail.ui.SuspendActionLambda
import store.Store
import app.flow3.LoginViewModelRef
import streams.ProducerFlow

/**
 * Collects [source], forwarding its values through the collector chain selected by [kind].
 */
class CollectFlowSuspendLambda(
    private val source: LoginViewModelRef,
    private val store: Store,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 takes the first branch; every other value, including negative ones, takes the
        // second.
        when (kind) {
            0 -> {
                val action = SuspendActionLambda(store, null, 29)
                val producer = ProducerFlow(CollectorConfig, action, 2)
                source.collect(PostListIntentCollector(producer, 19))
            }
            else -> {
                val action = ViewModelSuspendLambda(store, null, 14)
                val producer = ProducerFlow(CollectorConfig, action, 2)
                source.collect(PostListIntentCollector(producer, 20))
            }
        }
    }
}
