/*
 * Turns a product click into an OnFromBuyLaterToFavouritesClicked intent for that product and
 * dispatches it to the view model.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.product.api.model.data.ProductEntity

class ProductEntityClickHandler(val sink: BaseViewModel<*>) :
    (ProductEntity) -> Unit {
    override fun invoke(p1: ProductEntity) {
        sink.dispatch(CartContentIntent.OnFromBuyLaterToFavouritesClicked(p1))
    }
}
