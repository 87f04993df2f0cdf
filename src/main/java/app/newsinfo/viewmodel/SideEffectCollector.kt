/*
 * Turns each upstream value into an updated NewsInfoViewState and emits it downstream. A kind of 0
 * casts the value to a OneShotEvent and copies it into message. Any other kind casts it to a
 * SideEffect and copies it into sideEffect.
 */
package app.newsinfo.viewmodel

import app.event.ResultEvent
import app.mvi.OneShotEvent
import app.mvi.updateState
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

class SideEffectCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: NewsInfoViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as OneShotEvent<*>
                downstream.emit(updateState(viewModel) { state: NewsInfoViewState -> state.copy(message = message) })
            }
            else -> {
                // A value of the wrong type for kind throws ClassCastException out of emit.
                val effect = value as SideEffect
                // Finishing the screen records a result first.
                if (effect is FinishCommand) {
                    // The result is stored before the state is emitted, so it is already set when
                    // downstream gets the finishing state.
                    viewModel.resultHolder.result = ResultEvent(Unit)
                }
                downstream.emit(updateState(viewModel) { state: NewsInfoViewState -> state.copy(sideEffect = effect) })
            }
        }
    }
}
