/*
 * Renders one shopping-list entry of a lazy list. The item at index goes to
 * shoppingListProductItemCard with horizontal padding and handlers built on the shared sink.
 * Handlers for product clicks and for product-entity clicks and actions dispatch cart intents.
 * Handlers for product actions and removals dispatch shopping-list actions.
 */
package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListActionSink
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProductItem

class ShoppingListProductItemRow(
    val items: List<ShoppingListProductItem>,
    val horizontalPadding: Dp,
    val sink: ShoppingListActionSink,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws when index is out of range, so the outer list's item count must match items.size.
        val item = items[index]
        // onAppAction is null unless the item's product carries a personalizedAvailability action,
        // in which case that action is bound to the sink.
        shoppingListProductItemCard(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            item = item,
            onClick = DispatchSelfActionLambda(sink),
            onProductClick = ShoppingListProductClickHandler(sink),
            onAppAction = item.product.personalizedAvailability?.let { action ->
                DispatchAppActionLambda(sink, action)
            },
            onProductEntityClick = ProductEntityClickHandler(sink),
            onProductEntityAction = ProductEntityActionHandler(sink),
            onProductAction = ShoppingListProductActionHandler(sink),
            onProductRemove = ShoppingListProductRemoveHandler(sink),
        )
    }
}
