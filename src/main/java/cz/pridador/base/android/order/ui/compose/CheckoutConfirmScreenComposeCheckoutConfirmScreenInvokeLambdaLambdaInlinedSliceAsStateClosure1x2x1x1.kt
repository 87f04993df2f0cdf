package cz.pridador.base.android.order.ui.compose

import app.flow.switching.OrderCheckoutConfirmViewState

/**
 * Selector for a state slice. It throws ClassCastException if the value is not a
 * OrderCheckoutConfirmViewState, and a null state fails the same way.
 */
class CheckoutConfirmScreenComposeCheckoutConfirmScreenInvokeLambdaLambdaInlinedSliceAsStateClosure1x2x1x1 : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as OrderCheckoutConfirmViewState).content
}
