/*
 * Forwards a click on a shopping-list product to a callback, choosing by kind what to send. Kind 0
 * requires an AppAction and sends only productWithAmount.product; every other kind requires a
 * ShoppingListProduct and sends the whole productWithAmount.
 */
package shoppinglist.ui

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount
import cz.pridador.base.utils.action.model.data.AppAction

class ProductClickHandler(
    val callback: (Any?) -> Any?,
    val productWithAmount: ShoppingListProductWithAmount,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(clicked: Any?) {
        return when (kind) {
            0 -> {
                // The clicked value is only cast, never forwarded; null or a wrongly typed value
                // throws.
                clicked as AppAction
                val product = productWithAmount.product
                callback.invoke(product)
                Unit
            }
            1 -> {
                clicked as ShoppingListProduct
                callback.invoke(productWithAmount)
                Unit
            }
            else -> {
                clicked as ShoppingListProduct
                callback.invoke(productWithAmount)
                Unit
            }
        }
    }
}
