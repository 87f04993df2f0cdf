/*
 * Text-change callback that forwards each new input string to the view model as a discount-voucher
 * input-text-changed intent.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel

class DispatchVoucherTextAction(
    private val sink: BaseViewModel<*>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sink.dispatch(CartContentIntent.OnDiscountVoucherInputTextChanged(text))
    }
}
