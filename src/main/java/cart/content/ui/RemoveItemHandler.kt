/*
 * Adapts an intent sink, a function reference taking CartContentIntent, into a (CartItem) -> Unit
 * callback that sends OnRemoveClicked for each item passed.
 */
package cart.content.ui

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import kotlin.reflect.KFunction1

internal class RemoveItemHandler(
    private val intentSink: KFunction1<CartContentIntent, Unit>,
) : ((CartItem) -> Unit) {

    override fun invoke(
        cartItem: CartItem,
    ) {
        intentSink.invoke(CartContentIntent.OnRemoveClicked(cartItem))
    }
}
