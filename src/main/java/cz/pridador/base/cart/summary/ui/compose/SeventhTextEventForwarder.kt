/*
 * Each call of this String callback sends one SeventhTextEvent holding the unchanged string to the
 * sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.SeventhTextEvent

internal class SeventhTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(SeventhTextEvent(it))
    }
}
