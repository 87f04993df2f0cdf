/*
 * Renders one group of products as a nested list inside an outer lazy list. The index picks a
 * group from groups, and productWithAmountList shows it with visibleCount passed as maxItems.
 * Click, action, visit and app-action callbacks are wired to sink, while both add-to-cart
 * callbacks are no-op objects, so adding from this list triggers nothing.
 */
package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListActionSink
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import productlist.productWithAmountList

class NestedProductListItem(
    val groups: List<List<ProductWithAmountAndSelf>>,
    val horizontalPadding: Dp,
    val visibleCount: Int,
    val sink: ShoppingListActionSink,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // groups[index] throws when index is past the last group, so the outer list must use
        // groups.size as its item count.
        productWithAmountList(
            horizontalPadding = horizontalPadding,
            products = groups[index],
            maxItems = visibleCount,
            onProductClick = ProductWithAmountSelfClickHandler(sink),
            onProductAction = ProductWithAmountActionHandler(sink),
            onAddToCart = EmptyProductWithAmountConsumer,
            onProductAddedToCart = EmptyProductConsumer,
            onVisited = ProductClickHandler(sink),
            onAppAction = AppActionHandler(sink),
        )
    }
}
