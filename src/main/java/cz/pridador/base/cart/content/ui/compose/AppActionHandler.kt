package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Wraps any AppAction in OnAppAction and passes it to the sink unchanged.
 */
class AppActionHandler(
    private val sink: ShoppingListActionSink
) : (AppAction) -> Unit {
    override fun invoke(action: AppAction) {
        sink.onAction(CartContentAction.OnAppAction(action))
    }
}
