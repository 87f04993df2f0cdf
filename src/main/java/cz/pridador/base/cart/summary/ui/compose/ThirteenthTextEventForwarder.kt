/*
 * Each call of this String callback sends one ThirteenthTextEvent holding the unchanged string to
 * the sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.ThirteenthTextEvent

internal class ThirteenthTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(ThirteenthTextEvent(it))
    }
}
