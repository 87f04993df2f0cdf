/*
 * Each call of this String callback sends one FirstTextEvent holding the unchanged string to the
 * sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.FirstTextEvent

internal class FirstTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(FirstTextEvent(it))
    }
}
