/*
 * Turns a clicked ProductDetailAccessory into ProductDetailAction.AccessoryClickWrap and hands it
 * to target, so a plain accessory callback can feed the shared action handler.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory
import productdetail.ProductDetailAction

internal class AccessoryClickRelay(private val target: (ProductDetailAction) -> Unit) : (ProductDetailAccessory) -> Unit {
    override fun invoke(p1: ProductDetailAccessory) {
        target(ProductDetailAction.AccessoryClickWrap(p1))
    }
}
