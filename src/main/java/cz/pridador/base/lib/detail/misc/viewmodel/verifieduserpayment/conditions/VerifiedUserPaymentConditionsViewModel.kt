/*
 * Turns the conditions sheet's intents into one merged flow of results. Initialization and retry
 * feed the load use case on the IO dispatcher, navigation references go to an action resolver, and
 * both close intents go to one callback. Each handler is created once in a field with this view
 * model passed in, so every event reuses it for the view model's lifetime.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions

import app.messaging.internal.ActionResolver

import actionresolving.ActionResolvingProvider

import app.obroren.ConditionsEventHandler
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

import app.callbacks.FunctionCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.latestOn
import app.mvi.applyUseCase

import app.flow.intents.VerifiedUserPaymentConditionsViewState

import app.constants2.ConditionsFlowTransform
import app.obroren.VerifiedPaymentAction

class VerifiedUserPaymentConditionsViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    val conditionsFlowUseCase: ConditionsFlowTransform,
) : BaseViewModel<VerifiedUserPaymentConditionsViewState>(
    initialState = VerifiedUserPaymentConditionsViewState(),
) {

    /**
     * Only the load stream in transform receives this handler. The other streams pass null in its
     * place.
     */
    val effectHandler = ConditionsEventHandler(this, 1)

    val navigationHandler = FunctionCallback(ConditionsEventHandler(this, 2), 2)

    /**
     * Resolves the reference carried by each OnNavigationReference, using the provider plus three
     * handlers bound to this view model.
     */
    val actionResolver = ActionResolver(
        actionResolvingProvider,
        VerifiedPaymentAction(this, 3),
        ConditionsEventHandler(this, 3),
        ConditionsEventHandler(this, 4),
    )

    override fun transform(
        intents: SharedFlow<Request>,
    ): Flow<*> {
        // The base view model counts every stream taken from the intents.
        val subscriptions = intentSubscriptions
        // Each increment pairs with one filterIsInstance below, six in all. A new intent stream
        // needs its own increment to keep the count matched.
        subscriptions.incrementAndGet()
        // Because of take(1), only the first initialization loads directly. With init(A), init(B),
        // retry, the use case gets A once and then B on the retry.
        val firstIntents = intents.filterIsInstance<VerifiedUserPaymentConditionsIntent.OnViewInitialized>().take(1).map { it.params }
        subscriptions.incrementAndGet()
        val repeatedIntents = intents.filterIsInstance<VerifiedUserPaymentConditionsIntent.OnViewInitialized>()
        subscriptions.incrementAndGet()
        // A retry reloads with the params of the latest initialization (two streams combined).
        val reloadIntents = latestOn(repeatedIntents, intents.filterIsInstance<VerifiedUserPaymentConditionsIntent.OnRetryClicked>())
        val loadIntents = merge(firstIntents, reloadIntents.map { it.params })
        val loadResults = BaseViewModel.applyUseCase(loadIntents, conditionsFlowUseCase, effectHandler, Dispatchers.IO)
        subscriptions.incrementAndGet()
        val navigationIntents = intents.filterIsInstance<VerifiedUserPaymentConditionsIntent.OnNavigationReference>()
        val navigationResults = applyUseCase(navigationIntents.map { it.navigationReference }, actionResolver, null)
        subscriptions.incrementAndGet()
        val handledIntents = intents.filterIsInstance<VerifiedUserPaymentConditionsIntent.OnSheetClosed>()
        subscriptions.incrementAndGet()
        // Closing the sheet and clicking close share navigationHandler, so both reach the same
        // callback.
        return merge(
            loadResults,
            navigationResults,
            applyUseCase(merge(handledIntents, intents.filterIsInstance<VerifiedUserPaymentConditionsIntent.OnCloseClicked>()), navigationHandler, null),
        )
    }
}
