/*
 * Turns a clicked service info string into an OnServiceInfoClicked intent for the cart content
 * intent function.
 */
package cart.content.ui

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import kotlin.reflect.KFunction1

class ServiceInfoClickAdapter(val intents: KFunction1<CartContentIntent, Unit>) : (String) -> Unit {
    override fun invoke(value: String) {
        intents(CartContentIntent.OnServiceInfoClicked(value))
    }
}
