/*
 * Adapts promo rendering to a lazy-list item lambda that takes the item scope and a promo, so one
 * instance with one click callback can serve every promo entry.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.product.api.model.data.ProductPromo

internal class PromoItemContent(
    private val onPromoClick: (Any) -> Unit,
) : @Composable (LazyItemScope, ProductPromo) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        promo: ProductPromo,
    ) {
        PromoContent(promo = promo, onPromoClick = onPromoClick)
    }
}
