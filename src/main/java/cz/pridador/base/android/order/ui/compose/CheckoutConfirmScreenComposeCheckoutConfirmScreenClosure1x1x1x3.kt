/*
 * No-argument callback that sends OnCancelClicked to the held view model; it keeps no state, so
 * each call sends exactly one intent.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import app.mvi.BaseViewModel

internal class CheckoutConfirmScreenComposeCheckoutConfirmScreenClosure1x1x1x3(private val viewModel: BaseViewModel<*>) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(OrderCheckoutConfirmIntent.OnCancelClicked)
    }
}
