package app.web

import androidx.compose.runtime.MutableState
import app.flowblocks.CombineTransform
import app.flowblocks.DelayedValueBlock
import errorhandling.ErrorHandlerHolder.combineFlows
import app.cache.MappedFlow
import app.flowparams.ParameterizedFlow
import app.statecollect.StatePairCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Combines [flow] with either the given [url] or, without one, a delayed flow
 * falling back to [fallbackUrl], and writes the results into the states.
 */
internal class UrlFlowCollector(
    private val flow: Flow<Any?>,
    private val url: String?,
    private val fallbackUrl: () -> String?,
    private val state: MutableState<Any?>,
    private val otherState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The source flow is mapped and bound to the collecting scope before being combined.
        val source = ParameterizedFlow(MappedFlow(flow, 17), scope, 13)
        // A known url is emitted directly as a single value.
        val urlFlow: Flow<*> = if (url != null) {
            app.flow3.BuilderFlow(1, url)
        } else {
            // Without a url, the fallback is read only after a 500 ms delay, giving other setup
            // time to run first.
            ParameterizedFlow(app.flow3.BuilderFlow(DelayedValueBlock(500L, null, true)), fallbackUrl, 14)
        }
        // Each combined pair updates both states together, so the two never lag one another.
        combineFlows(source, urlFlow, CombineTransform(3, 6, null))
            .collect(StatePairCollector(state, 26, otherState))
    }
}
