/*
 * Dispatches OnBuyClicked, carrying the whole product-with-amount object, to the view model each
 * time the action callback fires.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf

class ProductWithAmountActionHandler(val sink: BaseViewModel<*>) :
    (ProductWithAmountAndSelf) -> Unit {
    override fun invoke(p1: ProductWithAmountAndSelf) {
        sink.dispatch(CartContentIntent.OnBuyClicked(p1))
    }
}
