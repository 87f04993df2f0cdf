/*
 * Stateless singleton ProductWithAction callback that holds no target, so it fits wherever such a
 * callback is required and returns without forwarding anything.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAction
import productdetail.ProductDetailAction

internal object ProductWithActionIgnorer : (ProductWithAction) -> Unit {
    override fun invoke(p1: ProductWithAction) {
        // the action is built but not dispatched
        ProductDetailAction.ProductWithActionIgnoredWrap(p1)
    }
}
