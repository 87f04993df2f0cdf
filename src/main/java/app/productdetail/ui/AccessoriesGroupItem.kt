@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.withStatusBarPadding
import app.ui.content.StateUpdateCallback
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup

/**
 * A single item within the accessories section of the product detail screen.
 *
 * Renders the header of the given [group] (with expand/collapse support),
 * the group content with the given callbacks, and a divider below it when
 * [index] is less than the last index of [products].
 */
class AccessoriesGroupItem(
    val index: Int,
    val group: DetailProductListProductsGroup,
    val onItemClick: (Any?) -> Unit,
    val onBuyClick: (Any?) -> Unit,
    val onDecreaseClick: (Any?) -> Unit,
    val onIncreaseClick: (Any?) -> Unit,
    val onVariantClick: (Any?) -> Unit,
    val products: List<Any?>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val itemIndex = index
        // Only the group at index 0 starts expanded. rememberSaveable keeps each group's toggle
        // across configuration changes, keyed by its slot in the lazy list.
        val expanded = rememberSaveable { mutableStateOf(itemIndex == 0) }
        // Header and content both read expanded.value, so one toggle recomposes both.
        // remember(expanded) keeps the same callback instance across recompositions.
        AccessoriesComposables.AccessoriesGroupHeader(
            group,
            expanded.value,
            remember(expanded) { StateUpdateCallback(expanded, 4) }
        )
        AccessoriesComposables.AccessoriesGroupContent(
            group,
            expanded.value,
            onItemClick,
            onBuyClick,
            onDecreaseClick,
            onIncreaseClick,
            onVariantClick
        )
        val lastIndex = products.lastIndex
        // Compared against the last index of products, so the last item gets no divider. An empty
        // list gives lastIndex -1, so no item draws one.
        if (itemIndex < lastIndex) {
            HorizontalDivider(withStatusBarPadding(Modifier), thickness = 0.dp)
        }
    }
}
