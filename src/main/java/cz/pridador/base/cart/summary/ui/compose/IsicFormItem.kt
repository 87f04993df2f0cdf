/*
 * Supplies the ISIC form as lazy-list item content, forwarding the state's ISIC form and the event
 * sink. Unlike the billing and delivery items, it passes no country.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartsummary.CartSummaryEventSink
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class IsicFormItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        showUserIsicForm(
            form = state.isicForm,
            sink = sink
        )
    }
}
