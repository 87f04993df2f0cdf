/*
 * Each call of this no-argument callback dispatches CartSummaryIntent.OnDismissCityZipDialog once
 * to the given view model.
 */
package cz.pridador.base.cart.summary.ui.compose

import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import app.mvi.BaseViewModel

internal class DismissEventForwarder(
    private val sink: BaseViewModel<*>,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartSummaryIntent.OnDismissCityZipDialog)
    }
}
