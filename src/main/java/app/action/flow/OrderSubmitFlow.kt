/*
 * Builds the flow behind an order submission in one of two modes, fixed by the constructor used: a
 * product-list mode that merges a resource state with filter updates, and an additional-services
 * mode that observes the services of the current order. invoke casts the stored owner and the
 * incoming value to the types of its mode, so a value of the other mode's type throws
 * ClassCastException. The mode's result is forwarded with emitAll, so invoke suspends until that
 * flow completes.
 */
package app.action.flow

import app.catalog.state.StateAwareFlow
import app.combine.awaitCombined
import app.crosssell.AdditionalServicesTransformer
import app.crosssell.ProductListLatestBlock
import app.crosssell.ResourceStateBlock
import app.crosssell.services.AdditionalServicesPayload
import app.crosssell.services.AdditionalServicesSuspendLambda
import app.flowutil.catchErrors
import app.flowutil.resourceFlow
import app.lambdas.ProductListCollectBlock
import app.lambdas.ServicesStartBlock
import app.mvi.Transformer
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Kind 0 feeds the product list, kind 1 the additional services of an order.
class OrderSubmitFlow private constructor(
    private val kind: Int,
    private val owner: Transformer,
    private val selection: kotlin.jvm.internal.Ref.BooleanRef?,
    private val params: ProductListParams?,
) {
    /**
     * Services mode keeps no selection or params, since only kind 0 reads them.
     */
    constructor(owner: AdditionalServicesTransformer) : this(1, owner, null, null)

    constructor(
        owner: ProductListTransformer,
        selection: kotlin.jvm.internal.Ref.BooleanRef,
        params: ProductListParams,
    ) : this(0, owner, selection, params)

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val model = owner as ProductListTransformer
                // A null state is allowed here and is passed on to both the resource flow and
                // StateAwareFlow.
                val state = value as ResourceState<*>?
                val latest = af1.k0_2(resourceFlow(ResourceStateBlock(state, null, 1)), 3)
                    .transformLatest(ProductListLatestBlock(null, model, 14))
                val combined = awaitCombined(
                    app.flow3.BlockOperatorFlow(latest, ProductListStartBlock(2, null)),
                    model.filterSource.updates(),
                    ProductListMergeBlock(3, null),
                )
                // distinctUntilChanged drops a combined value equal to the one just before it, so
                // a filter update that changes nothing is not collected again.
                val source = StateAwareFlow(combined.distinctUntilChanged(), state, 3)
                collector.emitAll(flow(ProductListCollectBlock(source, null, selection, params, model)))
            }
            else -> {
                val model = owner as AdditionalServicesTransformer
                val payload = value as AdditionalServicesPayload
                val items = payload.items
                val form = payload.form
                val selectionState = payload.selection
                // Suspends until the order source yields its first id and reads only that one, so
                // later id changes do not restart this flow.
                val orderId = model.orderSource.orderId.first()
                // transformLatest cancels the work for an older services emission when a newer one
                // arrives.
                val services = model.servicesRepository.observeServices(orderId, form)
                    .transformLatest(AdditionalServicesSuspendLambda(0, model, orderId, selectionState, null))
                collector.emitAll(
                    app.flow3.BlockOperatorFlow(services, ServicesStartBlock(items, null, 14))
                        .catchErrors(handler = OrderSubmitErrorBlock(3, 8, null)),
                )
            }
        }
    }
}
