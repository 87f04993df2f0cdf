/*
 * Product click callback that keeps only the self part of a ProductWithSelfAction and sends it to
 * the view model as a product-clicked intent.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction

class DispatchSelfActionLambda(private val sink: BaseViewModel<*>) : (ProductWithSelfAction) -> Unit {
    override fun invoke(product: ProductWithSelfAction) {
        sink.dispatch(CartContentIntent.OnProductClicked(product.self))
    }
}
