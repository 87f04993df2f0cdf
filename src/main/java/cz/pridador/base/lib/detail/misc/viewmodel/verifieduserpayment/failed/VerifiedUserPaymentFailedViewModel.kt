/*
 * Drives the failed payment sheet on the same pattern as the conditions sheet, mapping each intent
 * type to a use case and merging all results into one returned flow. Initialization and retry load
 * through ConditionsFlowTransform on the IO dispatcher. Clicked app actions go to an
 * AppActionUseCase, clicked navigation references go to an ActionResolver, and both close intents
 * go to one callback. Every handler is built once in a field with this view model passed in.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed

import app.messaging.internal.ActionResolver

import actionresolving.ActionResolvingProvider

import appaction.AppActionUseCase

import app.obroren.VerifiedUserPaymentFailedActions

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

import app.intents.filter.VerifiedUserPaymentFailedViewState

import app.constants2.ConditionsFlowTransform
import app.obroren.VerifiedUserPaymentFailedCallback

class VerifiedUserPaymentFailedViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    val conditionsFlowUseCase: ConditionsFlowTransform,
) : BaseViewModel<VerifiedUserPaymentFailedViewState>(
    initialState = VerifiedUserPaymentFailedViewState(),
) {

    /**
     * Given only to the load use case in transform. The other streams pass null in this position.
     */
    val effectHandler = VerifiedUserPaymentFailedActions(this, 2)

    val navigationHandler = FunctionCallback(VerifiedUserPaymentFailedActions(this, 3), 2)

    val actionResolver = AppActionUseCase(
        actionResolvingProvider,
        VerifiedUserPaymentFailedCallback(this, 3),
        VerifiedUserPaymentFailedActions(this, 4),
        VerifiedUserPaymentFailedActions(this, 5),
    )

    /**
     * Despite its name, this resolver serves OnNavigationClicked. Retries go through
     * conditionsFlowUseCase instead.
     */
    val retryResolver = ActionResolver(
        actionResolvingProvider,
        VerifiedUserPaymentFailedCallback(this, 4),
        VerifiedUserPaymentFailedActions(this, 6),
        VerifiedUserPaymentFailedActions(this, 7),
    )

    override fun transform(
        intents: SharedFlow<Request>,
    ): Flow<*> {
        // The base view model counts every stream taken from the intents.
        val subscriptions = intentSubscriptions
        // Seven increments match the seven filterIsInstance calls below. Adding an intent stream
        // needs one more increment to keep the count right.
        subscriptions.incrementAndGet()
        // take(1) lets only the first initialization load. Later ones only set the params for
        // retries, so init(A), init(B), retry loads A and then B.
        val firstIntents = intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnViewInitialized>().take(1).map { it.params }
        subscriptions.incrementAndGet()
        val repeatedIntents = intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnViewInitialized>()
        subscriptions.incrementAndGet()
        // A retry reloads with the params of the latest initialization (two streams combined).
        val reloadIntents = latestOn(repeatedIntents, intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnRetryClicked>())
        val loadIntents = merge(firstIntents, reloadIntents.map { it.params })
        val loadResults = BaseViewModel.applyUseCase(loadIntents, conditionsFlowUseCase, effectHandler, Dispatchers.IO)
        subscriptions.incrementAndGet()
        val actionIntents = intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnActionClicked>()
        val actionResults = applyUseCase(actionIntents.map { it.appAction }, actionResolver, null)
        subscriptions.incrementAndGet()
        val resolverIntents = intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnNavigationClicked>()
        val resolverResults = applyUseCase(resolverIntents.map { it.navigation }, retryResolver, null)
        subscriptions.incrementAndGet()
        val handledIntents = intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnSheetClosed>()
        subscriptions.incrementAndGet()
        // Sheet closing and the close button share navigationHandler, so both reach the same
        // callback.
        return merge(
            loadResults,
            actionResults,
            resolverResults,
            applyUseCase(merge(handledIntents, intents.filterIsInstance<VerifiedUserPaymentFailedIntent.OnCloseClicked>()), navigationHandler, null),
        )
    }
}
