/*
 * Renders one cart entry of a lazy list. The item at the given position in cartItems goes to
 * cartItemCard with horizontal padding and a set of handler objects, each built around the same
 * sink, so every callback the card raises is passed on to that sink. The handlers are created anew
 * on each call of invoke, and itemScope is not used.
 */
package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListActionSink
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cz.pridador.base.api.cart.content.api.model.data.CartItem

class CartItemListItem(
    val cartItems: List<CartItem>,
    val horizontalPadding: Dp,
    val sink: ShoppingListActionSink,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if index is outside cartItems, so the lazy list's item count must come from this
        // same list.
        val item = cartItems[index]
        // personalizedAvailability gets a callback only when the item carries an action; when that
        // action is null, the card receives null.
        cartItemCard(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            item = item,
            onClick = CartItemSelfHandler(sink),
            onAction = CartItemActionHandler(sink),
            onCartPlus = CartItemAddHandler(sink),
            onCartDismissed = CartItemRemoveHandler(sink),
            onClickString = StringActionHandler(sink),
            personalizedAvailability = item.personalizedAvailability?.let { action ->
                AppActionDispatchLambda(sink, action)
            },
            onServiceGroupClick = ItemServiceGroupHandler(sink),
            onClickOrderItem = OrderItemHandler(sink),
            onCartTap = CartItemTapHandler(sink),
            onCartCheck = CartItemSelectHandler(sink),
        )
    }
}
