/*
 * A view model for a dialog built from a form. It loads dialog content through a store backed by
 * DialogRepository, handles view effects and resolves confirmed actions. Its transform derives
 * three pipelines from the shared intent stream: load requests, effect requests and confirmed
 * actions. Each pipeline runs through applyUseCase on Dispatchers.Default, and their outputs are
 * merged.
 */
package cz.pridador.base.lib.dialog.viewmodel.infofromform

import actionresolving.ActionResolvingProvider
import app.cart.flow.CollectorFlowMapper
import errorhandling.ErrorHandlerHolder.combineFlows
import dialogs.DialogRepository
import kotlinx.coroutines.Dispatchers
import app.callbacks.ViewModelActionFactory
import app.flow.internal.IndexedFlow
import flows.IntentFlow
import kotlinx.coroutines.flow.SharedFlow
import flows.TransformingFlow
import kotlinx.coroutines.flow.merge
import app.flow25.InfoFromFormActionRunner
import app.flow25.InfoFromFormDialogViewState
import app.flow25.InfoFromFormIntentHandler
import app.flow25.SwitchingFlowCollector
import app.delivery.flow.ViewModelSuspendLambda
import app.cache.MappedFlow
import app.mvi.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.mvi.applyUseCase
import app.coroutines3.NetworkClient
import app.marker3.CollectorScope
import app.carousel.SwitchReducer
import app.auth.form.ActionResolvingTransformer
import kotlin.Unit
import app.messaging.internal.TaskHolder
import wrapping.WrappedFlow

internal class InfoFromFormViewModel(
    resultReceiver: CollectorScope<Unit>,
    dialogRepository: DialogRepository,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<InfoFromFormDialogViewState>(InfoFromFormDialogViewState()) {

    val resultHandler = TaskHolder(
        resultReceiver = resultReceiver,
        applicationScope = viewModelScope
    )

    /**
     * The store reports dispatch, events and errors through separate callbacks, and the integer
     * after the view model is what sets apart the two handler instances.
     */
    val dialogStore = NetworkClient(
        repository = dialogRepository,
        onDispatched = InfoFromFormActionRunner(this, 0),
        onEvent = InfoFromFormIntentHandler(this, 0),
        onError = InfoFromFormIntentHandler(this, 1),
    )

    val effectHandler = ViewModelActionFactory(this, 4, SwitchReducer(14) as (Any?, Any?) -> Any?)

    val actionResolver = ActionResolvingTransformer(
        resolvingProvider = actionResolvingProvider,
        onRunning = InfoFromFormActionRunner(this, 1),
        onResolvedWithDispatch = InfoFromFormIntentHandler(this, 2),
        onResolvedWithPost = InfoFromFormIntentHandler(this, 3)
    )

    // Every intent stream taken from the base view model is counted before it is built.
    override fun transform(intents: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        subscriptionCounter.incrementAndGet()
        // Initial load requests come from a different source than reloads. The next steps merge
        // the two into one stream for the store.
        val initialRequests = IndexedFlow(CollectorFlowMapper(intents, 5), 1)
        subscriptionCounter.incrementAndGet()
        val reloadSource = CollectorFlowMapper(intents, 6)
        subscriptionCounter.incrementAndGet()
        // Reload requests combine two intent-derived sources through combineFlows and are then
        // mapped by MappedFlow before they join the initial requests.
        val reloadRequests = combineFlows(reloadSource, CollectorFlowMapper(intents, 7))
        val loadRequests = merge(initialRequests, MappedFlow(reloadRequests, 17))
        val dialogFlow = applyUseCase(
            SwitchingFlowCollector(loadRequests, 0),
            dialogStore,
            Dispatchers.Default
        )
        subscriptionCounter.incrementAndGet()
        val firstEffectSource = CollectorFlowMapper(intents, 8)
        subscriptionCounter.incrementAndGet()
        val secondEffectSource = CollectorFlowMapper(intents, 9)
        // Only the second effect source is wrapped before the merge. The merged requests then pass
        // through a suspend lambda bound to this view model before they reach the effect handler.
        val effectRequests = merge(firstEffectSource, WrappedFlow(secondEffectSource, 6))
        val effectFlow = applyUseCase(
            TransformingFlow(effectRequests, ViewModelSuspendLambda(this, null, 18), 5),
            effectHandler,
            Dispatchers.Default
        )
        subscriptionCounter.incrementAndGet()
        val confirmedActions = WrappedFlow(CollectorFlowMapper(intents, 10), 7)
        // The three pipelines run concurrently under merge, so store, effect and action results
        // are interleaved as they are produced.
        return merge(
            dialogFlow,
            effectFlow,
            applyUseCase(WrappedFlow(confirmedActions, 8), actionResolver, Dispatchers.Default),
        )
    }
}
