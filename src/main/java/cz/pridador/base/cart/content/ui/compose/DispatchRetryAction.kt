package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

/**
 * Retry handler for the error entry; it sends Retry to the sink.
 */
class DispatchRetryAction(
    private val sink: CartContentViewModel,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartContentIntent.OnReload)
    }
}
