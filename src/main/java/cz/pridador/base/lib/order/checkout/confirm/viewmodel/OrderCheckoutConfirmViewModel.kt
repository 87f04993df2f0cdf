/*
 * View model for the checkout confirmation screen that splits incoming intents into three
 * pipelines: form loading through the checkout processor, navigation references through the action
 * processor, and cancel through the navigation processor. Processors report back through the view
 * model's state updates, one-off effects and intent re-submission, and all three result flows are
 * merged into one output.
 */
package cz.pridador.base.lib.order.checkout.confirm.viewmodel

import actionprocessing.ActionProcessor
import actionresolving.ActionResolvingProvider
import app.flow.switching.OrderCheckoutConfirmViewState
import checkoutprocessing.CheckoutProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import navigationprocessing.NavigationProcessor
import repository.CheckoutRepository
import kotlinx.coroutines.flow.filterIsInstance

internal class OrderCheckoutConfirmViewModel(
    checkoutRepository: CheckoutRepository,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<OrderCheckoutConfirmViewState>(OrderCheckoutConfirmViewState()) {
    /**
     * Both processors get the same three callbacks, so either can change state, emit an effect or
     * feed new intents back into transform.
     */
    private val checkoutProcessor = CheckoutProcessor(
        checkoutRepository,
        { updateState(it) },
        { sendEffect(it) },
        { processIntents(it) }
    )
    private val actionProcessor = ActionProcessor(
        actionResolvingProvider,
        { updateState(it) },
        { sendEffect(it) },
        { processIntents(it) }
    )
    private val navigationProcessor = NavigationProcessor { sendEffect(it) }

    /**
     * Only the first OnViewInitialized counts; combine waits until both sides have emitted, so
     * after initialization each reload re-emits that first form, and a reload sent earlier fires
     * one extra load as soon as initialization arrives.
     */
    override fun transform(upstream: Flow<OrderCheckoutConfirmIntent>): Flow<OrderCheckoutConfirmIntent> {
        // The form is loaded once on initialization and again with the initial form on every reload
        val checkoutIntents = merge(
            upstream.filterIsInstance<OrderCheckoutConfirmIntent.OnViewInitialized>().take(1).map { it.form },
            combine(
                upstream.filterIsInstance<OrderCheckoutConfirmIntent.OnReloadClicked>(),
                upstream.filterIsInstance<OrderCheckoutConfirmIntent.OnViewInitialized>().take(1)
            ) { _, initialized -> initialized.form }
        )
        // Every pipeline below runs its processor on the Default dispatcher.
        val dispatcher = Dispatchers.Default
        val checkoutFlow = checkoutIntents.applyUseCase(checkoutProcessor, dispatcher)
        val actionFlow = upstream.filterIsInstance<OrderCheckoutConfirmIntent.OnNavigationClicked>()
            .map { it.navigation }
            .applyUseCase(actionProcessor, dispatcher)
        return merge(
            checkoutFlow,
            actionFlow,
            upstream.filterIsInstance<OrderCheckoutConfirmIntent.OnCancelClicked>()
                .applyUseCase(navigationProcessor, dispatcher)
        )
    }
}
