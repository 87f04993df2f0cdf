/*
 * Shows the cart item count as lazy-list item content, stretched to full width with the shared
 * horizontal screen padding.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CountItem(
    private val count: Int
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // The count is passed on as stored, with no bounds check here.
        CartItemCount(
            count = count,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = getScreenPadding())
        )
    }
}
