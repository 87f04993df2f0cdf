package cz.pridador.base.lib.order.viewmodel.gethash

import actionresolving.ActionResolvingProvider
import actionresolving.ActionResolvingHandler
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import dialog.DialogResultHandler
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
            // Confirmation resolves the action with the data from the initialization.
            combine(
                intents.filterIntent<AnonymousOrderGetHashIntent.OnViewInitialized>(),
                intents.filterIntent<AnonymousOrderGetHashIntent.OnConfirmClicked>()
            ) { initialized, _ -> initialized.data }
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
        ::updateState,
        ::sendEffect,
    )

    private val resultFlow = DialogResultHandler(this, 4) { it }
}
