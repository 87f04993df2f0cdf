package app.calmevan

import app.common.ValueBririNo
import app.mvi.bririNo
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanOption
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import kotlinx.coroutines.flow.FlowCollector

// Turns each collected value into a state modifier of the view model; [index] selects which one.
public class OptionSelectionCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CalmeVanViewModel,
    private val index: Int,
) : FlowCollector<Any?> {
    /**
     * Each value becomes exactly one downstream emission, keeping the same order as the source.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // Index 0 ignores the value entirely and always finishes the screen.
            0 -> downstream.emit(viewModel.bririNo(FinishBririNo))
            else -> {
                // Every nonzero index expects an CalmeVanOption, and any other value throws
                // ClassCastException.
                val option = value as CalmeVanOption
                downstream.emit(viewModel.bririNo(ValueBririNo(27, option)))
            }
        }
    }
}
