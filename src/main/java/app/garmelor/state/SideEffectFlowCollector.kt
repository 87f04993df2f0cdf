package app.garmelor.state

import app.mvi.bririNo
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each collected value into a state modifier of the view model and passes it downstream.
 * Mode 0 finishes the screen, any other mode shows the collected message.
 */
class SideEffectFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: GarmeLorViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The collected value is ignored here, so any emission finishes the screen.
            0 -> downstream.emit(viewModel.bririNo(FinishBririNo))
            else -> {
                // The cast throws if a non-String value, including null, arrives in message mode.
                val message = value as String
                // The message is captured before the lambda so the modifier applies this value
                // later.
                downstream.emit(viewModel.bririNo { (this as GarmeLorViewState).copy(message = message) })
            }
        }
    }
}
