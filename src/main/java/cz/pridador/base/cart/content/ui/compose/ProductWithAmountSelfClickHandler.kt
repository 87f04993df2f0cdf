/*
 * On a click, dispatches OnProductClicked to the view model with only the self field of the
 * product, not its amount.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf

class ProductWithAmountSelfClickHandler(val sink: BaseViewModel<*>) :
    (ProductWithAmountAndSelf) -> Unit {
    override fun invoke(p1: ProductWithAmountAndSelf) {
        sink.dispatch(CartContentIntent.OnProductClicked(p1.self))
    }
}
