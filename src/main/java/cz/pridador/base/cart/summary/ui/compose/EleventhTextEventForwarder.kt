/*
 * Each call of this String callback sends one EleventhTextEvent holding the unchanged string to
 * the sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import events.CartSummaryEventSink
import events.EleventhTextEvent

internal class EleventhTextEventForwarder(
    private val sink: CartSummaryEventSink,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(EleventhTextEvent(it))
    }
}
