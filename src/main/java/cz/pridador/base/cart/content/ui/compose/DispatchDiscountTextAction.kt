/*
 * Text callback that passes the received string to the view model inside a remove-discount-voucher
 * intent, once per call.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel

class DispatchDiscountTextAction(
    private val sink: BaseViewModel<*>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sink.dispatch(CartContentIntent.OnRemoveDiscountVoucher(text))
    }
}
