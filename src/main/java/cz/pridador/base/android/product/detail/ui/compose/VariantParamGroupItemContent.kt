/*
 * Adapts variant parameter group rendering to a lazy-list item lambda that takes the item scope
 * and a group, so one instance with one selection callback can render every group in a list.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup

internal class VariantParamGroupItemContent(
    private val onSelect: (Any) -> Unit,
) : @Composable (LazyItemScope, ProductDetailVariantParamGroup) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        paramGroup: ProductDetailVariantParamGroup,
    ) {
        VariantParamGroupContent(paramGroup = paramGroup, onSelect = onSelect)
    }
}
