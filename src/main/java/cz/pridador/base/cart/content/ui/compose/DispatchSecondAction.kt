/*
 * Click callback that dispatches the fixed SecondAction to the shopping list sink each time it
 * runs.
 */
package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

class DispatchSecondAction(
    private val sink: ShoppingListActionSink,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(ShoppingListAction.SecondAction)
    }
}
