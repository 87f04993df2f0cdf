/*
 * Takes a NavCommandWithFinish and forwards only its navCommand to target, wrapped in
 * ProductDetailAction.NavCommandWrap; the handler never sees the rest of the value.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import productdetail.ProductDetailAction

internal class NavCommandRelay(private val target: (ProductDetailAction) -> Unit) : (NavCommandWithFinish) -> Unit {
    override fun invoke(p1: NavCommandWithFinish) {
        target(ProductDetailAction.NavCommandWrap(p1.navCommand))
    }
}
