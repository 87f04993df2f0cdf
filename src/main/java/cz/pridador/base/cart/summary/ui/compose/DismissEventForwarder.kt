package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.DismissEvent

/**
 * Sends the DismissEvent object on every call, carrying no arguments.
 */
internal class DismissEventForwarder(
    private val sink: CartSummaryEventSink,
) : () -> Unit {
    override fun invoke() {
        sink.send(DismissEvent)
    }
}
