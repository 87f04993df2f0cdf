/*
 * Collector that turns each incoming value into a downstream emission, with the conversion picked
 * by the index fixed at construction. Index 0 pairs the intent's insurance value with the
 * insurance form from the view model's current state. Index 1 wraps a String in a bririNo call on
 * the view model, and every other index wraps a Boolean the same way.
 */
package startorder

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.bririNo
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import ordermodel.InsuranceChange
import app.box2box.actions.BooleanBririNo
import app.box2box.actions.StringBririNo

internal class InsuranceChangeEmitter(
    val downstream: FlowCollector<Any?>,
    val viewModel: Box2BoxStartOrderViewModel,
    val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // The pair's first element must be an OnInsuranceChanged intent, or the cast
                // throws.
                val event = value as Pair<*, *>
                // The state is read when the value is emitted; if the items or their insuranceForm
                // are null, nothing is emitted and the event is dropped.
                val items = (viewModel.stateHolder.stateFlow.value as StartOrderViewState).state.data() as Box2BoxStartOrderItems?
                val insuranceForm = items?.insuranceForm
                val change = if (insuranceForm != null) {
                    InsuranceChange(
                        insuranceForm,
                        (event.first as Box2BoxStartOrderIntent.OnInsuranceChanged).value,
                    )
                } else {
                    null
                }
                if (change != null) {
                    downstream.emit(change)
                }
            }
            1 -> downstream.emit(bririNo(viewModel, StringBririNo(value as String, 3)))
            else -> downstream.emit(bririNo(viewModel, BooleanBririNo(value as Boolean, 5)))
        }
    }
}
