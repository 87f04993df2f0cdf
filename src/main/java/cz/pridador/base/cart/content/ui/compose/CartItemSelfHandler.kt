/*
 * Dispatches CartContentIntent.OnProductClicked with the cart item's self value, and does nothing
 * at all when that value is null.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.cart.content.api.model.data.CartItem

class CartItemSelfHandler(
    private val sink: BaseViewModel<*>
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        item.self?.let { sink.dispatch(CartContentIntent.OnProductClicked(it)) }
    }
}
