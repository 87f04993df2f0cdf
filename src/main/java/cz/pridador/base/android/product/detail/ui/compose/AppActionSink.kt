/*
 * Forwards each AppAction to target wrapped as ProductDetailAction.AppActionSinkWrap, which is a
 * distinct action from AppActionWrap despite the same input type.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction
import productdetail.ProductDetailAction

internal class AppActionSink(private val target: (ProductDetailAction) -> Unit) : (AppAction) -> Unit {
    override fun invoke(p1: AppAction) {
        target(ProductDetailAction.AppActionSinkWrap(p1))
    }
}
