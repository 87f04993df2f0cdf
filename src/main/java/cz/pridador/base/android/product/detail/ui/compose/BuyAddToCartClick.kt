/*
 * Sends BuyAddToCart with the captured params whenever invoked; the params and the fixed integer
 * passed along are the same on every call.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams
import productdetail.ProductDetailAction

internal class BuyAddToCartClick(
    private val onAction: (ProductDetailAction) -> Unit,
    private val params: ProductDetailParams,
) : () -> Unit {

    override fun invoke() {
        onAction(ProductDetailAction.BuyAddToCart(params, 2122340))
    }
}
