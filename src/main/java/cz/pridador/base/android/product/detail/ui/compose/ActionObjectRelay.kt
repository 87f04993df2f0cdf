/*
 * Adapts target into an ActionObject callback by wrapping each object in
 * ProductDetailAction.ActionObjectWrap before forwarding it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import actionobject.ActionObject
import productdetail.ProductDetailAction

internal class ActionObjectRelay(private val target: (ProductDetailAction) -> Unit) : (ActionObject) -> Unit {
    override fun invoke(p1: ActionObject) {
        target(ProductDetailAction.ActionObjectWrap(p1))
    }
}
