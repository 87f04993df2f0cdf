/*
 * Remembers a callback that turns a product chosen from the buy-later list into an
 * OnAddToCartFormBuyLaterClicked intent; the same lambda is reused until the view model changes.
 */
package cart.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

@Composable
fun rememberBuyLaterAddToCartHandler(
    viewModel: CartContentViewModel,
): (ShoppingListProduct) -> Unit = remember(viewModel) {
    { product -> viewModel.dispatch(CartContentIntent.OnAddToCartFormBuyLaterClicked(product)) }
}
