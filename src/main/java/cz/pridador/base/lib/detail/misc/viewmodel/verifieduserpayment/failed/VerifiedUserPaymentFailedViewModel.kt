package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed

import actionresolvers.NavigationActionResolver

import actionresolving.ActionResolvingProvider

import appactions.AppActionResolver

import app.obroren.VerifiedUserPaymentFailedActions

import failedflows.FailedIntentFlow

import kotlinx.coroutines.flow.merge as mergeFlows

import intentflows.IntentMappedFlow

import intenthandlers.IntentHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

import app.mvi.BaseViewModel
import app.mvi.applyUseCase as handleIntents

import paymentconditions.MappedIntentFlow

import app.intents.filter.VerifiedUserPaymentFailedViewState

import app.flow20.DispatchingFlowCollector as TransformedFlow

import app.constants2.ConditionsFlowTransform
import app.obroren.VerifiedUserPaymentFailedCallback

/**
 * Drives the failed-payment sheet. It has two resolvers, so actions and retries are handled apart
 * from each other.
 */
class VerifiedUserPaymentFailedViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    val reducer: ConditionsFlowTransform,
) : BaseViewModel<VerifiedUserPaymentFailedViewState>(
    initialState = VerifiedUserPaymentFailedViewState(),
) {

    val effectHandler = VerifiedUserPaymentFailedActions(this, 2)

    val navigationHandler = IntentHandler(VerifiedUserPaymentFailedActions(this, 3), 2)

    val actionResolver = AppActionResolver(
        actionResolvingProvider,
        VerifiedUserPaymentFailedCallback(this, 3),
        VerifiedUserPaymentFailedActions(this, 4),
        VerifiedUserPaymentFailedActions(this, 5),
    )

    val retryResolver = NavigationActionResolver(
        actionResolvingProvider,
        VerifiedUserPaymentFailedCallback(this, 4),
        VerifiedUserPaymentFailedActions(this, 6),
        VerifiedUserPaymentFailedActions(this, 7),
    )

    /**
     * Each stream taken from the intents is counted before it is built, so the count matches the
     * number of streams below.
     */
    override fun transform(
        intents: SharedFlow<VerifiedUserPaymentFailedIntent>,
    ): Flow<VerifiedUserPaymentFailedIntent> {
        // The base view model counts every stream taken from the intents.
        val subscriptions = intentSubscriptions
        subscriptions.incrementAndGet()
        // take(1) means only the first matching intent starts the initial load.
        val firstIntents = MappedIntentFlow(FailedIntentFlow(intents, 10).take(1), 4)
        subscriptions.incrementAndGet()
        val repeatedIntents = FailedIntentFlow(intents, 11)
        subscriptions.incrementAndGet()
        // Two intent streams are merged so that either one can trigger a reload.
        val reloadIntents = mergeFlows(repeatedIntents, FailedIntentFlow(intents, 12))
        val loadIntents = merge(firstIntents, TransformedFlow(reloadIntents, 19))
        // Loading runs on Dispatchers.IO so the reducer's work stays off the main thread.
        val loadResults = BaseViewModel.applyUseCase(loadIntents, reducer, effectHandler, Dispatchers.IO)
        subscriptions.incrementAndGet()
        val actionIntents = FailedIntentFlow(intents, 13)
        // Action intents go to actionResolver, which is separate from the resolver used for
        // retries.
        val actionResults = handleIntents(IntentMappedFlow(actionIntents, 21), actionResolver, null)
        subscriptions.incrementAndGet()
        val resolverIntents = FailedIntentFlow(intents, 14)
        // This stream uses retryResolver, which has its own callback and handlers.
        val resolverResults = handleIntents(IntentMappedFlow(resolverIntents, 22), retryResolver, null)
        subscriptions.incrementAndGet()
        val handledIntents = FailedIntentFlow(intents, 15)
        subscriptions.incrementAndGet()
        // All four result streams run side by side and are emitted as each one produces output.
        return merge(
            loadResults,
            actionResults,
            resolverResults,
            handleIntents(merge(handledIntents, FailedIntentFlow(intents, 16)), navigationHandler, null),
        )
    }
}
