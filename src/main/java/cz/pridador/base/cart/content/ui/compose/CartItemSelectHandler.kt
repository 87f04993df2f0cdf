/*
 * Used as a function callback, it dispatches CartContentIntent.OnBuyLaterClicked to the given view
 * model for the cart item it receives.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.cart.content.api.model.data.CartItem

class CartItemSelectHandler(
    private val sink: BaseViewModel<*>
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        sink.dispatch(CartContentIntent.OnBuyLaterClicked(item))
    }
}
