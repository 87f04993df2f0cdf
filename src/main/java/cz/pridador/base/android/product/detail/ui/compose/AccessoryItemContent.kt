/*
 * Adapts accessory rendering to the shape of a lazy-list item lambda that takes the item scope and
 * an accessory, so one instance can render every accessory in a list.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory

internal class AccessoryItemContent(
    private val onFirst: (Any) -> Unit,
    private val onSecond: (Any) -> Unit,
) : @Composable (LazyItemScope, ProductDetailAccessory) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        accessory: ProductDetailAccessory,
    ) {
        // Both callbacks are handed on unchanged.
        AccessoryContent(accessory = accessory, onFirst = onFirst, onSecond = onSecond)
    }
}
