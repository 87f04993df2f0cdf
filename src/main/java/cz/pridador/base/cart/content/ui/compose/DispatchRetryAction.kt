/*
 * Retry callback that dispatches the Retry action to the shopping list sink; the error entry uses
 * it.
 */
package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

class DispatchRetryAction(
    private val sink: ShoppingListActionSink,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(ShoppingListAction.Retry)
    }
}
