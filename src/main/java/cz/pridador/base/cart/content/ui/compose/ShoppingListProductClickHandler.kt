/*
 * Dispatches OnAddToCartFormBuyLaterClicked with the clicked shopping-list product to the view
 * model, one intent per call.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct

class ShoppingListProductClickHandler(val sink: BaseViewModel<*>) :
    (ShoppingListProduct) -> Unit {
    override fun invoke(p1: ShoppingListProduct) {
        sink.dispatch(CartContentIntent.OnAddToCartFormBuyLaterClicked(p1))
    }
}
