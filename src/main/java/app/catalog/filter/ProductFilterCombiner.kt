/*
 * Builds a combined flow from a product-filter state flow and a second source. Each source is
 * first deduplicated by its mapped value, and then the two are merged. The transformer entry
 * processes each upstream value with transformLatest, so newer values cancel older handling.
 */
package app.catalog.filter

import app.auth.storage.ActionDispatcher
import app.catalog.param.ParamListIntentHandler
import app.coroutines.LazyUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowKt
import kotlinx.coroutines.flow.MutableStateFlow
import app.mvi.Transformer
import app.order.flow2.StateMapper
import kotlinx.coroutines.flow.transformLatest

class ProductFilterCombiner(
    private val parentFlow: CoroutineDispatcher,
    productFilterFlow: MutableStateFlow<Any?>,
    filterFlow: CoroutineDispatcher,
    private val router: ActionDispatcher,
    private val callback: ParamListIntentHandler
) : Transformer {
    /**
     * The same equivalence check decides, for both sources, when a mapped value counts as
     * unchanged and is dropped.
     */
    private val areEquivalent: (Any?, Any?) -> Boolean = FlowKt.defaultAreEquivalent

    /**
     * Each source is mapped by its own StateMapper (14 and 15) under the same equivalence
     * before the two are combined.
     */
    private val combinedFlow: Flow<Any?> = LazyUtils.r(
        FlowKt.distinctUntilChangedBy(productFilterFlow, StateMapper(14), areEquivalent),
        FlowKt.distinctUntilChangedBy(filterFlow, StateMapper(15), areEquivalent),
        CancellationSubscriptionState(3, null)
    )

    override fun Y(flow: Flow<Any?>): Flow<Any?> {
        // Any block still running for an earlier upstream value is cancelled when a new value
        // arrives.
        return flow.transformLatest(SuspendStateLambda(null, this, 0))
    }
}
