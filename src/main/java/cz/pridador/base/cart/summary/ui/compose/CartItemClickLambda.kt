package cz.pridador.base.cart.summary.ui.compose

import app.mvi.BaseViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * Holds one cart item and the sink, both fixed when built.
 */
class CartItemClickLambda(
    private val sink: BaseViewModel<*>,
    private val item: CartItem
) {
    // Sends the item captured at construction, not the clicked argument.
    fun onCartItemClicked(it: CartItem) {
        sink.dispatch(CartSummaryIntent.OnItemClicked(item))
    }
}
