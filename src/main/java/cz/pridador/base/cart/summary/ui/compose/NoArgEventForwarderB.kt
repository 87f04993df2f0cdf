/*
 * Behaves like NoArgEventForwarderA: each call sends the NoArgEvent object to the sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.NoArgEvent

internal class NoArgEventForwarderB(
    private val sink: CartSummaryEventSink,
) : () -> Unit {
    override fun invoke() {
        sink.send(NoArgEvent)
    }
}
