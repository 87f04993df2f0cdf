/*
 * Each call of this String callback sends one ThirdTextEvent holding the unchanged string to the
 * sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.ThirdTextEvent

internal class ThirdTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(ThirdTextEvent(it))
    }
}
