/*
 * Supplies the consents form as lazy-list item content and turns each consent toggle into a
 * ConsentChangedEvent on the sink. The callback is a method reference on a small holder class that
 * keeps the sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartsummary.CartSummaryEventSink
import cartsummary.ConsentChangedEvent
import cz.pridador.base.lib.cart.summary.model.data.Consent
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class ConsentsFormItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        ConsentsForm(
            form = state.consentsForm,
            onConsentChanged = ConsentChangedLambda(sink)::onConsentChanged
        )
    }

    class ConsentChangedLambda(private val sink: CartSummaryEventSink) {
        fun onConsentChanged(value: Boolean, consent: Consent) {
            // Packs the new value and the affected consent into one event and does nothing else.
            sink.send(ConsentChangedEvent(value, consent))
        }
    }
}
