/*
 * Takes a triple and dispatches CartContentIntent.OnPickServiceClicked with its cart item and
 * service group. The third element, of any type, is ignored.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup

class OrderItemHandler(
    private val sink: BaseViewModel<*>
) : (Triple<CartItem, OrderItemServiceGroup, *>) -> Unit {
    override fun invoke(triple: Triple<CartItem, OrderItemServiceGroup, *>) {
        sink.dispatch(CartContentIntent.OnPickServiceClicked(triple.first, triple.second))
    }
}
