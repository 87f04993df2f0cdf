/*
 * Stateless singleton ProductWithAction callback with no target, so calls reach no handler; it
 * differs from ProductWithActionIgnorer only in building ProductWithActionWrap.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAction
import productdetail.ProductDetailAction

internal object ProductWithActionSink : (ProductWithAction) -> Unit {
    override fun invoke(p1: ProductWithAction) {
        // the action is built but not dispatched
        ProductDetailAction.ProductWithActionWrap(p1)
    }
}
