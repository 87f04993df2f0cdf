package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

/**
 * Consent form item. Changes are sent as events and are not stored here.
 */
class ConsentsFormItem(
    private val state: LoadedState,
    private val sink: CartSummaryViewModel
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        ConsentsForm(
            form = state.consentsForm,
            onConsentChanged = ConsentChangedLambda(sink)::onConsentChanged
        )
    }

    /**
     * Turns the two-argument consent callback into one ConsentChangedEvent, with the value first
     * and the consent second.
     */
    class ConsentChangedLambda(private val sink: CartSummaryViewModel) {
        fun onConsentChanged(value: Boolean, consent: Consent) {
            sink.dispatch(CartSummaryIntent.OnConsentToggle(value, consent))
        }
    }
}
