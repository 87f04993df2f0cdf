package cz.pridador.base.cart.summary.ui.compose

import cartsummary.CartItemClickEvent
import cartsummary.CartSummaryEventSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * Holds one cart item and the sink, both fixed when built.
 */
class CartItemClickLambda(
    private val sink: CartSummaryEventSink,
    private val item: CartItem
) {
    // Sends the item captured at construction, not the clicked argument.
    fun onCartItemClicked(it: CartItem) {
        sink.send(CartItemClickEvent(item))
    }
}
