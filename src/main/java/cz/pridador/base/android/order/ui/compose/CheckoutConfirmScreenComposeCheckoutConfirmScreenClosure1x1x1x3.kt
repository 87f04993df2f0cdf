package cz.pridador.base.android.order.ui.compose

import checkoutconfirm.CheckoutConfirmIntent
import checkoutconfirm.CheckoutConfirmViewModel

/**
 * Close callback. It only sends OnClose, and the view model decides how the screen closes.
 */
internal class CheckoutConfirmScreenComposeCheckoutConfirmScreenClosure1x1x1x3(private val viewModel: CheckoutConfirmViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CheckoutConfirmIntent.OnClose)
    }
}
