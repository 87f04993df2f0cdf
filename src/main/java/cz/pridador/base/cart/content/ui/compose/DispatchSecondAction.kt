package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

/**
 * Click handler that sends SecondAction to the sink.
 */
class DispatchSecondAction(
    private val sink: CartContentViewModel,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartContentIntent.OnFastCheckoutClicked)
    }
}
