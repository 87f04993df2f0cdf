package cz.pridador.base.android.order.ui.compose

import app.flow.switching.OrderCheckoutConfirmViewState as CheckoutConfirmState

/**
 * Selector for a state slice. It throws ClassCastException if the value is not a
 * CheckoutConfirmState, and a null state fails the same way.
 */
class CheckoutConfirmScreenComposeCheckoutConfirmScreenInvokeLambdaLambdaInlinedSliceAsStateClosure1x2x1x1 : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as CheckoutConfirmState).content
}
