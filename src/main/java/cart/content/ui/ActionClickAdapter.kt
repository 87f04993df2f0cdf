/*
 * Turns each clicked AppAction into an OnActionClicked intent and passes it to the cart content
 * intent function.
 */
package cart.content.ui

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.reflect.KFunction1

class ActionClickAdapter(val intents: KFunction1<CartContentIntent, Unit>) : (AppAction) -> Unit {
    override fun invoke(action: AppAction) {
        intents(CartContentIntent.OnActionClicked(action))
    }
}
