/*
 * Supplies the short info with phone form as lazy-list item content, passing the state's
 * shortInfoWithPhone section and the event sink to showPhoneBasicForm.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartsummary.CartSummaryEventSink
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class ShortInfoItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        showPhoneBasicForm(
            state = state.shortInfoWithPhone,
            sink = sink
        )
    }
}
