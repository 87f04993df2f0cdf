package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Wraps one AppAction fixed at construction and dispatches it as an AppActionRequest on each call.
 */
class DispatchAppActionLambda(
    private val sink: ShoppingListActionSink,
    private val action: AppAction,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(ShoppingListAction.AppActionRequest(action))
    }
}
