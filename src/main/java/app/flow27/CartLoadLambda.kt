/*
 * Assembles cart content as a flow. The index-0 branch combines four sources through combineFlows
 * and re-enters this class with index 1 for every merged value. The index-1 branch turns one
 * CartContentSources value into content through BuildCartContentLambda under handleFlowErrors.
 * Each branch forwards its inner flow to the collector with emitAll.
 */
package app.flow27

import app.cache.defaultFlowConfig
import b9.catchAndLog
import b9.handleFlowErrors
import b9.withTimeoutDefault
import errorhandling.ErrorHandlerHolder.combineFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.Dispatchers
import app.cart.collect.SuspendAction

// Index 0 builds the whole cart content flow; any other index turns one combined snapshot into cart content.
class CartLoadLambda(
    private val interactor: CartContentInteractor,
    private val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        when (index) {
            0 -> {
                val cartItemsFlow = interactor.itemsRepository.buildCartItemsFlow()
                // Runs the saved-for-later upstream on Dispatchers.Default.
                val savedForLaterFlow = flow(SuspendAction(interactor, null, 8))
                    .flowOn(Dispatchers.Default)
                val cartSummaryFlow = interactor.repository.cartSummaryFlow
                // distinctUntilChanged drops repeated equal shopping-list values, so consecutive
                // equal lists reach combineFlows only once.
                val shoppingListFlow = withTimeoutDefault(
                    catchAndLog(interactor.cartHelper.listFlow(14), emptyArray(), ErrorEmitLambda()),
                    null,
                    2000L,
                    0L,
                ).distinctUntilChanged()
                val combinedFlow = combineFlows(
                    cartItemsFlow,
                    savedForLaterFlow,
                    cartSummaryFlow,
                    shoppingListFlow,
                    CartSourcesCombiner(5, null),
                )
                val contentFlow = catchAndLog(
                    combinedFlow.transformLatest(CartLoadLambda(interactor, 1)),
                    emptyArray(),
                    CartLoadErrorLambda(interactor, null),
                )
                flowCollector.emitAll(contentFlow)
            }
            else -> {
                // Destructuring is positional, and the cast throws unless value is a
                // CartContentSources; the parts then go to BuildCartContentLambda in a different
                // order.
                val (items, cartContent, uiMarker, flag, shoppingList) = value as CartContentSources
                val contentFlow = handleFlowErrors(
                    flow(BuildCartContentLambda(uiMarker, cartContent, items, flag, shoppingList, interactor, null)),
                    ContentErrorLambda(null),
                    defaultFlowConfig,
                )
                flowCollector.emitAll(contentFlow)
            }
        }
    }
}
