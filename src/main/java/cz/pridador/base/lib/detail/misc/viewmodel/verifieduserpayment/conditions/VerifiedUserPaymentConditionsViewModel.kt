package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions

import actionresolvers.NavigationActionResolver

import actionresolving.ActionResolvingProvider

import app.obroren.ConditionsEventHandler
import conditionsflows.ConditionsIntentFlow

import kotlinx.coroutines.flow.merge as mergeFlows

import intenthandlers.IntentHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

import app.mvi.BaseViewModel
import app.mvi.applyUseCase as handleIntents

import navigationflows.NavigationMappedFlow

import paymentconditions.MappedIntentFlow
import app.flow.intents.VerifiedUserPaymentConditionsViewState as PaymentConditionsViewState

import paymentflows.TransformedFlow

import app.constants2.ConditionsFlowTransform
import app.obroren.VerifiedPaymentAction

/**
 * Drives the conditions sheet: loads once on start and again on demand, and turns clicks into
 * navigation.
 */
class VerifiedUserPaymentConditionsViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    val reducer: ConditionsFlowTransform,
) : BaseViewModel<PaymentConditionsViewState>(
    initialState = PaymentConditionsViewState(),
) {

    val effectHandler = ConditionsEventHandler(this, 1)

    val navigationHandler = IntentHandler(ConditionsEventHandler(this, 2), 2)

    val actionResolver = NavigationActionResolver(
        actionResolvingProvider,
        VerifiedPaymentAction(this, 3),
        ConditionsEventHandler(this, 3),
        ConditionsEventHandler(this, 4),
    )

    /**
     * Each stream taken from the intents is counted before it is built, so the count matches the
     * number of streams below.
     */
    override fun transform(
        intents: SharedFlow<VerifiedUserPaymentConditionsIntent>,
    ): Flow<VerifiedUserPaymentConditionsIntent> {
        // The base view model counts every stream taken from the intents.
        val subscriptions = intentSubscriptions
        subscriptions.incrementAndGet()
        // take(1) means only the first matching intent starts the initial load; later ones are
        // ignored by this stream.
        val firstIntents = MappedIntentFlow(ConditionsIntentFlow(intents, 4).take(1), 0)
        subscriptions.incrementAndGet()
        val repeatedIntents = ConditionsIntentFlow(intents, 5)
        subscriptions.incrementAndGet()
        // Repeated loads come from two separate streams merged together, so either one can trigger
        // a reload.
        val reloadIntents = mergeFlows(repeatedIntents, ConditionsIntentFlow(intents, 6))
        val loadIntents = merge(firstIntents, TransformedFlow(reloadIntents, 13))
        // Loading runs on Dispatchers.IO so the reducer's work stays off the main thread.
        val loadResults = BaseViewModel.applyUseCase(loadIntents, reducer, effectHandler, Dispatchers.IO)
        subscriptions.incrementAndGet()
        val navigationIntents = ConditionsIntentFlow(intents, 7)
        // No fallback handler is passed here, so navigation intents go only to actionResolver.
        val navigationResults = handleIntents(NavigationMappedFlow(navigationIntents, 13), actionResolver, null)
        subscriptions.incrementAndGet()
        val handledIntents = ConditionsIntentFlow(intents, 8)
        subscriptions.incrementAndGet()
        // All three result streams run side by side; a slow load does not hold back navigation or
        // closing.
        return merge(
            loadResults,
            navigationResults,
            handleIntents(merge(handledIntents, ConditionsIntentFlow(intents, 9)), navigationHandler, null),
        )
    }
}
