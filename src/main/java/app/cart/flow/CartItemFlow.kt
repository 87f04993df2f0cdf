/*
 * Maps each upstream value to one cart action and forwards it downstream; the constructor's type
 * number picks the mapping, with 0 for a cart item and its service group and any other number for
 * a TransformedValue.
 */
package app.cart.flow

import app.state.TransformedValue
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CartItemFlow(
    private val downstream: FlowCollector<Any>,
    private val viewModel: CartContentViewModel,
    private val type: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                // Type 0 expects a Pair of CartItem and OrderItemServiceGroup. Any other shape
                // throws ClassCastException before anything is emitted.
                val item1 = (value as Pair<*, *>).first as CartItem
                val serviceGroup = value.second as OrderItemServiceGroup

                val action = viewModel.contentAction(item1, serviceGroup)
                downstream.emit(action)
            }

            else -> {
                value as Pair<*, *>

                val nextAction = TransformedValue(
                    ColorTransform(viewModel),
                    true
                )
                downstream.emit(nextAction)
            }
        }
    }

}
