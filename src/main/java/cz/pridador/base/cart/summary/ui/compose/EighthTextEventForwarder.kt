/*
 * Each call of this String callback sends one EighthTextEvent holding the unchanged string to the
 * sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.EighthTextEvent

internal class EighthTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(EighthTextEvent(it))
    }
}
