package cz.pridador.base.lib.setup.viewmodel.quadezo

import app.mvi.FunctionReducer
import app.mvi.SuccessResult
import mvi.MviViewModel
import quadezo.QuadeZoState

/**
 * View model of the setup (home proxy) screen. The view's initialization brings the debug server
 * data of the launch intent; once the setup is done the holder becomes a success and the screen
 * goes home. A reload runs the setup again.
 */
class QuadeZoViewModel(
    private val quadeZoInteractor: Any,
) : MviViewModel<QuadeZoIntent, QuadeZoState>(QuadeZoState()) {

    override suspend fun handleIntent(intent: QuadeZoIntent) {
        when (intent) {
            is QuadeZoIntent.OnViewInitialized ->
                reduce { it.copy(holder = SuccessResult(intent.debugServerSetupData), suspendException = null) }
            QuadeZoIntent.OnReloadClicked ->
                reduce { it.copy(holder = SuccessResult(Unit), suspendException = null) }
            QuadeZoIntent.OnDebugClicked -> Unit
        }
    }

    /**
     * A reducer that applies [modify] to this screen's state.
     */
    @Suppress("UNCHECKED_CAST")
    fun createReducer(modify: (QuadeZoState) -> QuadeZoState): FunctionReducer =
        FunctionReducer { state -> modify(state as QuadeZoState) }
}
