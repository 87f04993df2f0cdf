/*
 * Two-argument callback on the order view model, chosen by id. Id 0 takes a state and a Form and
 * returns the state with a product-removal command as its side effect. Other ids take visible and
 * enabled flags and update one action button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package order.flow

import app.orders.navigation.OrdersNavigator
import cz.pridador.base.lib.order.navigation.command.OrderRemoveProductCommand
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.utils.form.model.data.Form

class OrderStateTransform(private val viewModel: OrderViewModel, private val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(visible: Any?, enabled: Any?): Any? = when (id) {
        0 -> {
            val state = visible as OrderDetailViewState
            val form = enabled as Form
            // the navigator must be present, the removal command is built here
            viewModel.navigator as OrdersNavigator
            state.copy(sideEffect = OrderRemoveProductCommand(form, null))
        }

        1 -> {
            val isVisible = visible as Boolean
            val isEnabled = enabled as Boolean
            // Id 1 updates extendReservation. The flags are passed to ButtonStateUpdate in swapped
            // order, enabled first.
            viewModel.changeButtonState(ButtonStateUpdate(1, isEnabled, isVisible))
        }

        else -> {
            val isVisible = visible as Boolean
            val isEnabled = enabled as Boolean
            // Any other id updates employeeDiscount.
            viewModel.changeButtonState(ButtonStateUpdate(0, isEnabled, isVisible))
        }
    }
}
