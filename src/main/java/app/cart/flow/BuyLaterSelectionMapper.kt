/*
 * Sets the actionProgress flag of one buy-later item to [selected]. A kind 0 instance builds a
 * kind 1 copy with the same product and flag and hands it to mapValue on contentState. That kind 1
 * copy then rebuilds the buy-later list inside the cart content.
 */
package app.cart.flow

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.model.data.CartContentList
import app.ui2.mapValue

// Kind 0 maps the view state, kind 1 maps the cart content list.
class BuyLaterSelectionMapper(
    val product: ShoppingListProduct,
    val selected: Boolean,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = value as CartContentViewState
                // The cast lets this (Any?) -> Any? instance fill mapValue's (Any) -> Any
                // parameter.
                val newState = state.contentState.mapValue(BuyLaterSelectionMapper(product, selected, 1) as (Any) -> Any)
                state.copy(
                    contentState = newState
                )
            }

            else -> {
                val content = value as CartContentList
                // A null buy-later list stays null, and the rest of the content is copied
                // unchanged.
                val newBuyLaterList = content.buyLaterList?.run {
                    copy(items = items.map { item ->
                        if (item.self == product.self) {
                            item.copy(actionProgress = selected)
                        } else {
                            item
                        }
                    })
                }
                val newContent = content.copy(buyLaterList = newBuyLaterList)
                newContent
            }
        }
    }
}
