/*
 * Each call of this String callback sends one TwelfthTextEvent holding the unchanged string to the
 * sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.TwelfthTextEvent

internal class TwelfthTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(TwelfthTextEvent(it))
    }
}
