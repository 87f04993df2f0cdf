/*
 * Wraps the billing form as lazy-list item content: when invoked, it passes the state's country,
 * its user billing form and the event sink to showUserBasicForm.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartsummary.CartSummaryEventSink
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class BillingFormItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        showUserBasicForm(
            country = state.country,
            form = state.userBillingForm,
            sink = sink
        )
    }
}
