/*
 * Turns a clicked cart item into an OnBuyLaterClicked intent and forwards it to the intent
 * callback passed to the constructor.
 */
package cart.content.ui

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import kotlin.reflect.KFunction1

class BuyLaterClickHandler(
    private val onIntent: KFunction1<CartContentIntent, Unit>,
) : Function1<CartItem, Unit> {

    override fun invoke(item: CartItem) {
        onIntent(CartContentIntent.OnBuyLaterClicked(item))
    }
}
