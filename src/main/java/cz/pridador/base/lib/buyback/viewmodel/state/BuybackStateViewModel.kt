/*
 * Drives the buyback state screen: transform splits the shared request flow by intent type into
 * three pipelines that are merged and collected together. The form from the first initialization
 * is handed to the intent processor on Dispatchers.IO, and again on each reload, with onFormLoaded
 * reducing the result into view state. Clicked actions go through a transformer whose callbacks
 * handle resolved actions, navigation and sagas. Toolbar arrow clicks run a reducer that returns
 * the state unchanged.
 */
package cz.pridador.base.lib.buyback.viewmodel.state

import app.callbacks.ViewModelActionFactory
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import dd0.BuybackIntentProcessor
import actionresolving.ActionResolvingProvider
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.buyback3.BuybackStateViewState
import app.auth.form.ActionResolvingTransformer
import chat.ViewModelContract

class BuybackStateViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val intentProcessor: BuybackIntentProcessor
) : BaseViewModel<BuybackStateViewState>(
    BuybackStateViewState()
), ViewModelContract {

    /**
     * getInitParams always returns this same Buyout object.
     */
    val buyoutParams: ChatInitParams.Buyout = ChatInitParams.Buyout
    override fun getInitParams(): ChatInitParams = buyoutParams
    private val stateReducer = ::onFormLoaded
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        ::onActionResolved,
        ::onNavigationResolved,
        ::onSaga
    )
    private val loadingPipeline = ViewModelActionFactory(this, 4) { state: BuybackStateViewState, _: BuybackStateIntent.OnToolbarArrowClicked ->
        state
    }

    /**
     * take(1) makes only the first OnViewInitialized trigger a direct load. combine waits until
     * both inputs have emitted, then emits on every reload, always pairing it with that first
     * form; for example, init followed by two reloads gives three loads of the same form.
     */
    override fun SharedFlow<Request>.transform(): Flow<*> = merge(
        // The form is loaded once on init and again after every reload request
        merge(
            event<BuybackStateIntent.OnViewInitialized>()
                .take(1)
                .map { it.form },
            combine(
                event<BuybackStateIntent.OnViewInitialized>().take(1),
                event<BuybackStateIntent.OnReloadClicked>()
            ) { initialized, _ -> initialized.form }
        ).executeUseCase(intentProcessor, stateReducer, Dispatchers.IO),

        event<BuybackStateIntent.OnToolbarArrowClicked>()
            .applyUseCase(loadingPipeline, Dispatchers.IO),

        event<BuybackStateIntent.OnActionClicked>()
            .map { it.action }
            .applyUseCase(actionResolver, Dispatchers.IO)
    )
}
