/*
 * Renders the three-dimensional model section as a lazy-list item receiver lambda, combining the
 * product state with a URL supplied at construction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.product.detail.model.general.data.ThreeDimensionalModel
import productdetail.ProductDetailState

internal class ThreeDimensionalItemContent(
    private val state: ProductDetailState,
    private val url: String,
    private val onFirst: (Any) -> Unit,
    private val onSecond: (Any) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // The model is built again on each composition from the product id, the detail's tooltip
        // and url, so it follows the state this instance holds.
        val model = ThreeDimensionalModel(productId = state.productId, tooltip = state.detail.threeDimensionalTooltip, url = url)
        ThreeDimensionalContent(model = model, onFirst = onFirst, onSecond = onSecond)
    }
}
