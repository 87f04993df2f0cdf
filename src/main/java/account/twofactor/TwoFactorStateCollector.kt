/*
 * Flow collector that turns each emitted value into a reducer bound to the view model and passes
 * it on to the adjacent collector. Kind selects which reducer is built.
 */
package account.twofactor

import app.mvi.createReducer
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class TwoFactorStateCollector(
    private val adjacentCollector: FlowCollector<Any?>,
    private val viewModel: TwoFactorAccountViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Modes 0 and 3 both read the value as a Number. They differ only in whether it
                // lands in focusIndex or smsId.
                adjacentCollector.emit(createReducer(viewModel, FocusIndexUpdater((value as Number).toInt(), 0)))
            }
            1 -> {
                // Mode 1 expects a (position, digit) pair, which feeds StateUpdater's code-entry
                // form.
                val pair = value as Pair<*, *>
                adjacentCollector.emit(createReducer(viewModel, StateUpdater((pair.first as Number).toInt(), pair.second as String)))
            }
            2 -> {
                adjacentCollector.emit(createReducer(viewModel, FinishStateUpdater))
            }
            else -> {
                adjacentCollector.emit(createReducer(viewModel, FocusIndexUpdater((value as Number).toInt(), 1)))
            }
        }
    }
}
