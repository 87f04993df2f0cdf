package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo

/**
 * Forwards a chosen CartAddInfo type as an AddInfo action.
 */
class DispatchAddInfoAction(
    private val sink: ShoppingListActionSink,
) : (CartAddInfo) -> Unit {
    override fun invoke(info: CartAddInfo) {
        sink.dispatch(ShoppingListAction.AddInfo(info))
    }
}
