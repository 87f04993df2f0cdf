/*
 * Turns the add-product screen's shared request flow into one merged effect flow. Separate indexed
 * streams are cut from the request flow. The form, search and one more stream are chained into
 * product loading, and the rest feed reload, detail and action handling. Three handlers built at
 * construction are shared across these streams.
 */
package cz.pridador.base.lib.order.viewmodel.addproduct

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.callbacks.FunctionCallback
import app.commodity.manuals.FilterStateMarker
import app.flow.operators.IndexedFlow as OperatorsIndexedFlow
import obroren.IndexedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import af1.k0_2 as SwitchingFlow
import app.flow3.distinctValues
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder
import app.intent.payment.MultiInvokeFunction1
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.viewmodel.effects.AddProductResultMapper
import app.viewmodel.effects.AddProductStateMapper
import app.viewmodel.effects.OrderAddProductViewState
import kotlinx.coroutines.Dispatchers

class OrderAddProductViewModel(
    productsRepository: FilterStateMarker,
    actionResolvingProvider: ActionResolvingProvider,
): BaseViewModel<OrderAddProductViewState>(OrderAddProductViewState()) {
    /**
     * Shared by the product-request stream and the reload stream, so both loads go through the
     * same callback.
     */
    val productsLoader =
        FunctionCallback(MultiInvokeFunction1(productsRepository, 10, this), 2)
    /**
     * One transformer serves three streams: the two action flows and the last stream in the final
     * merge.
     */
    val actionHandler =
        ActionResolvingTransformer(
            actionResolvingProvider,
            AddProductResultMapper(this, 0),
            AddProductStateMapper(this, 0),
            AddProductStateMapper(this, 1),
        )
    val detailsLoader =
        FunctionCallback(AddProductStateMapper(this, 2), 2)

    /**
     * Each stream is cut from intentFlow with its own index, and none depends on another's
     * emissions except the form, search and product chain.
     */
    override fun transform(intentFlow: SharedFlow<Request>): Flow<Effect> {
        // each intent stream derived below is counted before it is created
        launchCount.incrementAndGet()
        val initialForm = ErrorHandlerHolder.wrapFlow(OperatorsIndexedFlow(IndexedFlow(intentFlow, 2), 11))
        launchCount.incrementAndGet()
        // The initial form stream and the switching stream are merged first, and only then passed
        // through distinctValues.
        val formRequests = distinctValues(
            merge(initialForm, SwitchingFlow(OperatorsIndexedFlow(IndexedFlow(intentFlow, 3), 12), 1))
        )
        launchCount.incrementAndGet()
        val searchRequests = merge(formRequests, OperatorsIndexedFlow(IndexedFlow(intentFlow, 4), 13))
        launchCount.incrementAndGet()
        // Product requests come from combining the search chain with index 5 through
        // SearchInputCombiner, so they depend on both inputs.
        val productRequests = ErrorHandlerHolder.combineFlows(
            searchRequests,
            IndexedFlow(intentFlow, 5),
            SearchInputCombiner()
        )
        // The same dispatcher is passed to every applyUseCase call below.
        val dispatcher = Dispatchers.Default
        val productsFlow = productRequests.applyUseCase(productsLoader, dispatcher)
        launchCount.incrementAndGet()
        val reloadFlow = OperatorsIndexedFlow(IndexedFlow(intentFlow, 6), 14).applyUseCase(productsLoader, dispatcher)
        launchCount.incrementAndGet()
        val firstActionFlow = OperatorsIndexedFlow(IndexedFlow(intentFlow, 7), 15).applyUseCase(actionHandler, dispatcher)
        launchCount.incrementAndGet()
        val detailsFlow = IndexedFlow(intentFlow, 8).applyUseCase(detailsLoader, dispatcher)
        launchCount.incrementAndGet()
        val secondActionFlow = OperatorsIndexedFlow(IndexedFlow(intentFlow, 9), 17).applyUseCase(actionHandler, dispatcher)
        launchCount.incrementAndGet()
        // The sixth stream, index 10, is built inline and is the only derived stream created after
        // the last count increment.
        return merge(
            productsFlow,
            reloadFlow,
            firstActionFlow,
            detailsFlow,
            secondActionFlow,
            OperatorsIndexedFlow(IndexedFlow(intentFlow, 10), 16).applyUseCase(actionHandler, dispatcher)
        )
    }
}
