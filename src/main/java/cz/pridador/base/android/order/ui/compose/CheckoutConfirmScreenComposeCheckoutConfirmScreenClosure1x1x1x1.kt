/*
 * Adapts a view model into a NavigationReference callback that turns each navigation click into a
 * checkout confirm intent.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference

internal class CheckoutConfirmScreenComposeCheckoutConfirmScreenClosure1x1x1x1(
    private val viewModel: BaseViewModel<*>
) : (NavigationReference) -> Unit {
    override fun invoke(it: NavigationReference) {
        // The reference is passed on unchanged inside the intent.
        viewModel.onIntent(OrderCheckoutConfirmIntent.OnNavigationClicked(it))
    }
}
