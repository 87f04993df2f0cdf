/*
 * Turns the popup's intents into results sent back to the caller's result receiver. The
 * view-initialized, OK, dismiss and custom-click intents are merged and forwarded unchanged
 * through one sender. Navigation clicks instead go through an action resolver, and that resolver's
 * handled actions, dismissals and successes reach the same sender.
 */
package cz.pridador.base.lib.dialog.viewmodel.popup

import app.messaging.internal.ActionResolver
import app.messaging.internal.TaskHolder
import app.callbacks.FunctionCallback
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import flows.IntentFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import app.order.flow2.InfoPopupViewState
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import actionresolving.ActionResolvingProvider

internal class InfoPopupViewModel(
    params: InfoPopupParams,
    actionResolvingProvider: ActionResolvingProvider,
): BaseViewModel<InfoPopupViewState>(InfoPopupViewState(params)) {

    /**
     * Shared sender for both branches, built from the caller's receiver and the view model's
     * scope.
     */
    private val resultSender = TaskHolder(params.resultReceiver, scope)

    /**
     * Despite its name, this reduces nothing: each intent is passed as-is to the result sender.
     */
    private val stateReducer = FunctionCallback({ intent: InfoPopupIntent -> resultSender.send(intent) }, 2)

    /**
     * Every outcome of resolving ends in the same sender, so the receiver must tell these results
     * apart by type.
     */
    private val actionResolver = ActionResolver(
        actionProvider = actionResolvingProvider,
        actionHandler = { action -> resultSender.send(action) },
        dismissed = { result -> resultSender.send(result) },
        successful = { result -> resultSender.send(result) }
    )

    /**
     * Every subtype of the sealed intent goes to exactly one branch, and both branches run their
     * use cases on Dispatchers.Default.
     */
    override fun transform(upstream: IntentFlow): Flow<Any?> = combineFlows(
        combineFlows(
            upstream.filterIsInstance<InfoPopupIntent.OnViewInitialized>(),
            upstream.filterIsInstance<InfoPopupIntent.OnOkClicked>(),
            upstream.filterIsInstance<InfoPopupIntent.OnDismissClicked>(),
            upstream.filterIsInstance<InfoPopupIntent.OnCustomClicked>(),
        ).applyUseCase(stateReducer, Dispatchers.Default),
        upstream.filterIsInstance<InfoPopupIntent.OnNavigationClicked>().applyUseCase(actionResolver, Dispatchers.Default),
    )
}
