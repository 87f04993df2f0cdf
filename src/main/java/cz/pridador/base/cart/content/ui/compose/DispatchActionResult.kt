/*
 * Callable object that wraps each AddInfoResult it receives in an ActionResult action and
 * dispatches it to the shopping list sink.
 */
package cz.pridador.base.cart.content.ui.compose

import addinfo.AddInfoResult
import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

class DispatchActionResult(
    private val sink: ShoppingListActionSink,
) : (AddInfoResult) -> Unit {
    override fun invoke(result: AddInfoResult) {
        sink.dispatch(ShoppingListAction.ActionResult(result))
    }
}
