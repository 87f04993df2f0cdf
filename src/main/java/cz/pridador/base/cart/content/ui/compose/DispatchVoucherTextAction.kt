package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

/**
 * Forwards the voucher input text as a VoucherText action.
 */
class DispatchVoucherTextAction(
    private val sink: ShoppingListActionSink,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sink.dispatch(ShoppingListAction.VoucherText(text))
    }
}
