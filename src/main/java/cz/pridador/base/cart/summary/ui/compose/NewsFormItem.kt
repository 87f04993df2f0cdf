/*
 * Supplies the news form as lazy-list item content, handing the state's news form and the event
 * sink to UserNewsForm on each invocation.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartsummary.CartSummaryEventSink
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class NewsFormItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        UserNewsForm(
            form = state.newsForm,
            sink = sink
        )
    }
}
