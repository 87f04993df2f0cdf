/*
 * Supplies the delivery form as lazy-list item content, passing the state's country, its delivery
 * form and the event sink when invoked.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartsummary.CartSummaryEventSink
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class DeliveryFormItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // The country comes from the same LoadedState as the form.
        UserDeliveryForm(
            country = state.country,
            form = state.deliveryForm,
            sink = sink
        )
    }
}
