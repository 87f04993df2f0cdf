/*
 * Handles an additional cart action by running three action processors over one shared stream of
 * intents. The init block builds the processors around shared callbacks that read the current
 * state, go back through the navigation router and show errors. transform then splits the intents
 * into three filtered and mapped streams and runs each one through its processor on
 * Dispatchers.Default with applyUseCase. It merges the three results into one Flow.
 */
package cz.pridador.base.cart.content.viewmodel.additionalaction

import action.BuyActionProcessor
import action.BuyFlowActionProcessor
import action.CartActionProcessor
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.cart.navigation.CartContentNavigationRouter
import kotlinx.coroutines.Dispatchers
import intentfilter.FilteredIntentFlow
import intentmapping.MappedIntentFlow
import intenttransform.TransformedIntentFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import cartapi.BuyCommonRepository
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import viewstate.ModelState

/**
 * View model obsluhující dodatečnou akci
 */
internal class AdditionalActionViewModel(
    buyCommonRepository: BuyCommonRepository,
    repository: CartItemsRepository,
    cartContentNavigationRouter: CartContentNavigationRouter,
) : BaseViewModel<ModelState>(ModelState()) {
    /**
     * Kept as a field so that the same error handler is passed to all three processors.
     */
    private val onError: (Throwable) -> Unit
    private val cartActionProcessor: CartActionProcessor
    private val buyActionProcessor: BuyActionProcessor
    private val buyFlowActionProcessor: BuyFlowActionProcessor

    init {
        val getCurrentState = { currentState }
        // Each call sends the router's back command, so any of the three processors can close the
        // screen.
        val navigateBack = { sendCommand(cartContentNavigationRouter.back()) }
        onError = { error -> showError(error) }
        // Only the cart processor receives the updateState callback, while the two buy processors
        // can read the state and navigate back but have no way to replace it.
        cartActionProcessor = CartActionProcessor(
            repository,
            getCurrentState,
            navigateBack,
            { newState: ModelState -> updateState(newState) },
            onError,
        )
        buyActionProcessor = BuyActionProcessor(
            buyCommonRepository,
            repository,
            getCurrentState,
            navigateBack,
            onError,
        )
        buyFlowActionProcessor = BuyFlowActionProcessor(
            buyCommonRepository,
            repository,
            getCurrentState,
            navigateBack,
            onError,
        )
    }

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // launchCount is incremented once before each of the three streams, so one call to
        // transform raises it by three.
        val subscriptionCount = launchCount
        // každý z níže zpracovávaných proudů záměrů se započítá mezi odběry
        subscriptionCount.incrementAndGet()
        val dispatcher = Dispatchers.Default
        val cartActions = applyUseCase(
            MappedIntentFlow(k0_2(FilteredIntentFlow(intents, 1), 1), 28),
            cartActionProcessor,
            dispatcher,
        )
        subscriptionCount.incrementAndGet()
        val buyActions = applyUseCase(
            MappedIntentFlow(k0_2(FilteredIntentFlow(intents, 2), 1), 29),
            buyActionProcessor,
            dispatcher,
        )
        subscriptionCount.incrementAndGet()
        // This stream passes through two extra TransformedIntentFlow stages after mapping, and
        // only then reaches buyFlowActionProcessor.
        val buyFlowActions = applyUseCase(
            TransformedIntentFlow(
                TransformedIntentFlow(MappedIntentFlow(k0_2(FilteredIntentFlow(intents, 3), 1), 27), 11),
                12,
            ),
            buyFlowActionProcessor,
            dispatcher,
        )
        // The merged Flow emits values from all three streams as they are produced, with no fixed
        // order between them.
        return merge(cartActions, buyActions, buyFlowActions)
    }
}
