package cz.pridador.base.lib.order.viewmodel.gethash

import actionresolving.ActionResolvingProvider
import appaction.AppActionUseCase as ActionResolvingHandler
import app.mvi.OneShotEvent
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import app.callbacks.ViewModelActionFactory as DialogResultHandler
import kotlinx.coroutines.Dispatchers as SharedDispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.flow.emit4.AnonymousOrderGetHashViewState as AnonymousOrderGetHashState
import app.mvi.Request
import kotlinx.coroutines.flow.filterIsInstance as filterIntent

internal class AnonymousOrderGetHashViewModel(
    data: AnonymousOrderHashData,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<AnonymousOrderGetHashState>(
    initialState = AnonymousOrderGetHashState(
        title = data.title,
        data = data
    ),
) {
    /**
     * combine emits only after both an initialization and a confirm have arrived, and a later
     * confirm reuses the latest initialization data.
     */
    override fun transform(intents: SharedFlow<Request>) =
        merge(
            // Confirmation resolves the hash request action of the data from the initialization.
            combine(
                intents.filterIntent<AnonymousOrderGetHashIntent.OnViewInitialized>(),
                intents.filterIntent<AnonymousOrderGetHashIntent.OnConfirmClicked>()
            ) { initialized, _ -> initialized.data.onHashRequestClick }
                .applyUseCase(actionDispatcher, SharedDispatchers.Default),
            intents.filterIntent<AnonymousOrderGetHashIntent.OnDismissClicked>()
                .applyUseCase(resultFlow, null)
        )

    /**
     * Resolves the hash data action with access to the current state, updating it or emitting
     * effects.
     */
    private val actionDispatcher = ActionResolvingHandler(
        actionResolvingProvider,
        { currentState },
        { effect -> sendEffect(effect) },
        { message -> updateState { it.copy(message = OneShotEvent(message)) } },
    )

    /** A reducer that hands [effect] (a navigation side effect) to the screen through the state. */
    private fun sendEffect(effect: Any?) = updateState { it.copy(sideEffect = effect as SideEffect) }

    private val resultFlow = DialogResultHandler(this, 4) { it }
}
