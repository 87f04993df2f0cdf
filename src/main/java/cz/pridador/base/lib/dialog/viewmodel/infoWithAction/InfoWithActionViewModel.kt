/*
 * A view model for the info-with-action popup whose state starts from the dialog params, which may
 * be null. Its transform builds two pipelines from the shared intent stream: one is handed to the
 * action resolver and the other to the effect handler. Both run on Dispatchers.Default and are
 * merged into a single output flow. The resolver's callbacks are each created with this view
 * model, which ties their results back to it.
 */
package cz.pridador.base.lib.dialog.viewmodel.infoWithAction

import actionresolving.ActionResolvingProvider
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import kotlinx.coroutines.Dispatchers
import app.callbacks.ViewModelActionFactory
import flows.IntentFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.popup.infowithaction.InfoWithActionDispatcher
import app.popup.infowithaction.InfoWithActionPopupViewState
import infopopup.InfoWithActionRunner
import mapping.MappingFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.auth.form.ActionResolvingTransformer
import suspending.SuspendingFlow
import app.compose2.SwitchingLambda

internal class InfoWithActionViewModel(
    params: InfoWithActionDialogParams?,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<InfoWithActionPopupViewState>(
    initialState = InfoWithActionPopupViewState(infoWithActionDialogParams = params)
) {

    /**
     * The two InfoWithActionDispatcher instances differ only by the integer passed after the view
     * model, so each resolver callback slot gets its own instance.
     */
    val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        InfoWithActionRunner(this, 0),
        InfoWithActionDispatcher(this, 0),
        InfoWithActionDispatcher(this, 1)
    )

    val effectHandler = ViewModelActionFactory(this, 4, SwitchingLambda(25))

    // Every intent stream taken from the base view model is counted before it is built.
    override fun transform(intents: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        subscriptionCounter.incrementAndGet()
        // Each pipeline collects the shared intents on its own, so one request can reach both the
        // resolver path and the effect path.
        val actionFlow = applyUseCase(
            MappingFlow(SuspendingFlow(intents, 10), 14),
            actionResolver,
            Dispatchers.Default
        )
        subscriptionCounter.incrementAndGet()
        // merge collects both pipelines concurrently, so the returned flow emits results from
        // either one in the order they are produced.
        return merge(
            actionFlow,
            applyUseCase(SuspendingFlow(intents, 11), effectHandler, Dispatchers.Default)
        )
    }
}
