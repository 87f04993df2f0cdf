package cz.pridador.base.android.order.ui.compose

import checkoutconfirm.CheckoutConfirmIntent
import checkoutconfirm.CheckoutConfirmViewModel

/**
 * Retry callback. It only sends OnRetry, and the view model decides what gets reloaded.
 */
internal class CheckoutConfirmScreenComposeCheckoutConfirmScreenClosure1x1x1x2(
    private val viewModel: CheckoutConfirmViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CheckoutConfirmIntent.OnRetry)
    }
}
