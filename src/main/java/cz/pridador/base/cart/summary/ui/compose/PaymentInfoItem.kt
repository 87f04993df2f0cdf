/*
 * Shows the payment information from the loaded state's summary footer as lazy-list item content.
 * It takes no sink, so it sends no events.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class PaymentInfoItem(
    private val state: LoadedState
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // Reads the same summaryFooter that the success footer item renders.
        PaymentInfo(
            data = state.summaryFooter.paymentInfo,
            modifier = Modifier.fillMaxWidth().padding(horizontal = getScreenPadding())
        )
    }
}
