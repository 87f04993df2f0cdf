/*
 * Builds a callback that sends OnFavouriteClicked for a cart item through the given intent sink,
 * rebuilt only when that sink changes.
 */
package cart.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent

@Composable
fun showFavouriteClickHandler(
    onIntent: (CartContentIntent) -> Unit,
): (CartItem) -> Unit = remember(onIntent) {
    { cartItem -> onIntent(CartContentIntent.OnFavouriteClicked(cartItem)) }
}
