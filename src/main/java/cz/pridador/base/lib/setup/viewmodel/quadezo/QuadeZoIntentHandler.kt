package cz.pridador.base.lib.setup.viewmodel.quadezo

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.Mapper
import app.mvi.awaitResult

/**
 * Despite the property name, this works against QuadeZoViewModel and emits reducers into its
 * state flow.
 */
class QuadeZoIntentHandler(private val loginViewModel: QuadeZoViewModel) {

    suspend fun handle(collector: FlowCollector<Mapper>) {
        // On success the pending navigation is cleared before the reload request is sent, so the
        // old target is not acted on again.
        awaitResult<Unit>(null)
            .onSuccess {
                collector.emit(loginViewModel.updateState { it.copy(navigate = null) })
                loginViewModel.sendIntent(QuadeZoIntent.OnReloadClicked)
            }.onFailure { error ->
                collector.emit(loginViewModel.updateState { it.copy(suspendException = error) })
            }
    }
}
