package cz.pridador.base.lib.order.viewmodel.gethash

import actionresolving.ActionResolvingProvider
import appaction.AppActionUseCase
import app.mvi.OneShotEvent
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import app.flow.emit4.AnonymousOrderGetHashViewState
import app.mvi.Request
import kotlinx.coroutines.flow.filterIsInstance

internal class AnonymousOrderGetHashViewModel(
    data: AnonymousOrderHashData,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<AnonymousOrderGetHashViewState>(
    initialState = AnonymousOrderGetHashViewState(
        title = data.title,
        data = data
    ),
) {
    /**
     * Each confirm uses the latest initialization data; a confirm before any initialization is
     * dropped, and a later initialization alone runs nothing.
     */
    override fun transform(intents: SharedFlow<Request>) =
        merge(
            // Confirmation resolves the hash request action of the data from the initialization.
            intents.filterIsInstance<AnonymousOrderGetHashIntent.OnConfirmClicked>()
                .withLatestFrom(intents.filterIsInstance<AnonymousOrderGetHashIntent.OnViewInitialized>()) { _, initialized -> initialized.data.onHashRequestClick }
                .applyUseCase(actionDispatcher, Dispatchers.Default),
            intents.filterIsInstance<AnonymousOrderGetHashIntent.OnDismissClicked>()
                .applyUseCase(resultFlow, null)
        )

    /**
     * Resolves the hash data action with access to the current state, updating it or emitting
     * effects.
     */
    private val actionDispatcher = AppActionUseCase(
        actionResolvingProvider,
        { currentState },
        { effect -> sendEffect(effect) },
        { message -> updateState { it.copy(message = OneShotEvent(message)) } },
    )

    /** A reducer that hands [effect] (a navigation side effect) to the screen through the state. */
    private fun sendEffect(effect: Any?) = updateState { it.copy(sideEffect = effect as SideEffect) }

    private val resultFlow = ViewModelActionFactory(this, 4) { it }
}
