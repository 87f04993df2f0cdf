package cz.pridador.base.android.order.ui.compose

import checkoutconfirm.CheckoutConfirmIntent
import checkoutconfirm.CheckoutConfirmViewModel
import navigation.NavigationEvent

/**
 * Navigation callback passed to the checkout confirm screen. Every event is wrapped as an intent
 * and handed to the view model rather than handled here.
 */
internal class CheckoutConfirmScreenComposeCheckoutConfirmScreenClosure1x1x1x1(
    private val viewModel: CheckoutConfirmViewModel
) : (NavigationEvent) -> Unit {
    override fun invoke(it: NavigationEvent) {
        viewModel.onIntent(CheckoutConfirmIntent.OnNavigation(it))
    }
}
