/*
 * Forwards each AppAction to target as ProductDetailAction.CartAppActionWrap, which keeps these
 * actions apart from those sent as AppActionWrap.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction
import productdetail.ProductDetailAction

internal class CartAppActionRelay(private val target: (ProductDetailAction) -> Unit) : (AppAction) -> Unit {
    override fun invoke(p1: AppAction) {
        target(ProductDetailAction.CartAppActionWrap(p1))
    }
}
