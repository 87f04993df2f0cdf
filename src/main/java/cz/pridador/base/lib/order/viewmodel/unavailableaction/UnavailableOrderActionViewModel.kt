/*
 * Wires the unavailable-order-action view model. transform splits the shared request flow into
 * IndexedFlowD views keyed 26 to 29 and one IndexedFlowAdapter view, then feeds them to three
 * handlers. Form requests come from two merged sources and go to formHandler with the repository
 * on Dispatchers.Default. The key-29 stream goes to reducer, and the adapter stream, after
 * MappedFlow, goes to actionResolver. All three outputs are merged into the returned flow.
 */
package cz.pridador.base.lib.order.viewmodel.unavailableaction

import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import flow.BoundedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import additionalservices.view.SwitchedMappingFlow
import helpers.MappingFunction
import app.checkout.intents.IndexedFlowD
import app.cache.MappedFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import orderactions.UnavailableOrderRepository
import reducers.IntentReducer
import app.auth.form.ActionResolvingTransformer
import app.flow.collect2.UnavailableOrderActionViewState
import app.flow.collect2.UnavailableOrderActionHandler
import app.flow.collect2.IndexedFlowAdapter
import app.intent.IntentSupplier

class UnavailableOrderActionViewModel(
    @JvmField val repository: UnavailableOrderRepository?,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<UnavailableOrderActionViewState>(UnavailableOrderActionViewState()) {

    @JvmField
    val formHandler = UnavailableOrderActionHandler(this, 0)

    /**
     * Built from the provider, an IntentSupplier tagged 4, and the two handlers tagged 1 and 2,
     * all bound to this view model.
     */
    @JvmField
    val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        IntentSupplier(4, this),
        UnavailableOrderActionHandler(this, 1),
        UnavailableOrderActionHandler(this, 2)
    )

    /**
     * Bound to this view model, tagged 4, and given MappingFunction 27. It handles only the key-29
     * stream.
     */
    @JvmField
    val reducer = IntentReducer(this, 4, MappingFunction(27))

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // Counts the pipelines built below
        val pipelines = launchCount
        // launchCount is incremented five times for each transform call, once before each stream
        // is set up.
        pipelines.incrementAndGet()
        val filtered = IndexedFlowD(intents, 26)
        // The key-26 stream passes through BoundedFlow with 1, then SwitchedMappingFlow, before
        // joining the form pipeline.
        val bounded = BoundedFlow(filtered, 1)
        val transformed = SwitchedMappingFlow(bounded, 24)
        pipelines.incrementAndGet()
        val intentFlow = IndexedFlowD(intents, 27)
        pipelines.incrementAndGet()
        val formIntents = merge(
            transformed,
            intentFlow.combine(IndexedFlowD(intents, 28), LoadUnavailableOrderForm())
        )
        val handler = formHandler
        val dispatcher = Dispatchers.Default
        val formActions = BaseViewModel.applyUseCase(formIntents, repository, handler, dispatcher)
        pipelines.incrementAndGet()
        val reducerActions = IndexedFlowD(intents, 29).applyUseCase(reducer, null)
        pipelines.incrementAndGet()
        val actionIntents = IndexedFlowAdapter(intents, 0)
        // merge runs the form, reducer and action-resolving pipelines concurrently, emitting from
        // each as values arrive.
        return merge(formActions, reducerActions, MappedFlow(actionIntents, 19).applyUseCase(actionResolver, null))
    }
}
