package cz.pridador.base.cart.summary.ui.compose

import cz.pridador.base.api.user.web.api.model.data.VatParameter
import events.CartSummaryEventSink
import events.VatTextEvent

/**
 * Pairs each string with the fixed VatParameter given at construction, so one instance serves one
 * parameter.
 */
internal class VatTextEventForwarder(
    private val sink: CartSummaryEventSink,
    private val parameter: VatParameter,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.send(VatTextEvent(it, parameter))
    }
}
