/*
 * Turns a product click action into an OnProductClicked intent that carries the action and a click
 * source built from the captured cart item's product and that action, then sends it to the intent
 * callback.
 */
package cart.content.ui

import clicksource.productClickSource
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.reflect.KFunction1

class ProductClickHandler(
    private val onIntent: KFunction1<CartContentIntent, Unit>,
    private val cartItem: CartItem,
) : Function1<AppAction, Unit> {

    override fun invoke(action: AppAction) {
        onIntent(
            CartContentIntent.OnProductClicked(
                action,
                productClickSource(cartItem.product, action),
            )
        )
    }
}
