/*
 * Forwards each AppAction to target as ProductDetailAction.AppActionEventWrap, not as the
 * AppActionWrap that the similarly shaped AppAction adapters use.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction
import productdetail.ProductDetailAction

internal class AppActionPublisher(private val target: (ProductDetailAction) -> Unit) : (AppAction) -> Unit {
    override fun invoke(p1: AppAction) {
        target(ProductDetailAction.AppActionEventWrap(p1))
    }
}
