/*
 * Takes a pair of a cart item and a service group and dispatches
 * CartContentIntent.OnAdditionalServiceGroupClicked with both. This lets a single-argument
 * callback carry two values.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup

class ItemServiceGroupHandler(
    private val sink: BaseViewModel<*>
) : (Pair<CartItem, OrderItemServiceGroup>) -> Unit {
    override fun invoke(pair: Pair<CartItem, OrderItemServiceGroup>) {
        sink.dispatch(CartContentIntent.OnAdditionalServiceGroupClicked(pair.first, pair.second))
    }
}
