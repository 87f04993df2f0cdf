/*
 * Click callback with no payload that dispatches the add-discount-voucher intent to the view model
 * on each call.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel

class DispatchVoucherAction(
    private val sink: BaseViewModel<*>,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartContentIntent.OnAddDiscountVoucher)
    }
}
