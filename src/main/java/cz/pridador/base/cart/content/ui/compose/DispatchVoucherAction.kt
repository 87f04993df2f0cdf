package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

/**
 * Sends VoucherAction to the sink, with no arguments.
 */
class DispatchVoucherAction(
    private val sink: ShoppingListActionSink,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(ShoppingListAction.VoucherAction)
    }
}
