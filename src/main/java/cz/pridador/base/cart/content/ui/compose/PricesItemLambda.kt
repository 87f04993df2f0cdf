/*
 * Composable lazy-list item that draws the cart's price summary from the content list. A fixed gap
 * comes before it, and it is padded on both sides by the horizontal padding given at construction.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.pridador.base.cart.content.model.data.CartContentList
import sections.pricesSection

class PricesItemLambda(
    private val paddingHorizontal: Dp,
    private val list: CartContentList,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Separates the prices from the item above with 8 dp of height.
        Spacer(
            modifier = Modifier.height(height = 8.dp),
        )
        pricesSection(
            modifier = Modifier.padding(horizontal = paddingHorizontal),
            price = list.contentItems.prices,
        )
    }
}
