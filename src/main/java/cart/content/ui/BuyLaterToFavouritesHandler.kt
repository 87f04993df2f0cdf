/*
 * Remembers, per view model, a callback that dispatches OnFromBuyLaterToFavouritesClicked for a
 * buy-later product, so recompositions keep handing the same lambda instance to children.
 */
package cart.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cz.pridador.base.api.product.api.model.data.ProductEntity
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

@Composable
fun rememberBuyLaterToFavouritesHandler(
    viewModel: CartContentViewModel,
): (ProductEntity) -> Unit = remember(viewModel) {
    { product -> viewModel.dispatch(CartContentIntent.OnFromBuyLaterToFavouritesClicked(product)) }
}
