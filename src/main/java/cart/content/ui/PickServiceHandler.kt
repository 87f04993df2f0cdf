/*
 * Remembers a two-argument callback that forwards a cart item and the service group picked for it
 * as one OnPickServiceClicked intent to onIntent.
 */
package cart.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent

@Composable
fun showPickServiceHandler(
    onIntent: (CartContentIntent) -> Unit,
): (CartItem, OrderItemServiceGroup) -> Unit = remember(onIntent) {
    { item, group -> onIntent(CartContentIntent.OnPickServiceClicked(item, group)) }
}
