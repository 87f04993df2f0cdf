package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The action is captured when this is built and may be null. Null is forwarded as is.
 */
class AppActionDispatchLambda(
    private val sink: ShoppingListActionSink,
    private val action: AppAction?
) : () -> Unit {
    override fun invoke() {
        sink.onAction(CartContentAction.OnActionDispatch(action))
    }
}
