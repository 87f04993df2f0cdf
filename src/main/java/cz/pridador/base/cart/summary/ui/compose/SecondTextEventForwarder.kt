/*
 * Each call of this String callback sends one SecondTextEvent holding the unchanged string to the
 * sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.SecondTextEvent

internal class SecondTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(SecondTextEvent(it))
    }
}
