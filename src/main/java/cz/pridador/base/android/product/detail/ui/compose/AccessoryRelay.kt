/*
 * Wraps each ProductDetailAccessory in ProductDetailAction.AccessoryWrap and passes it to target,
 * unlike AccessoryClickRelay, which emits AccessoryClickWrap for the same input.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory
import productdetail.ProductDetailAction

internal class AccessoryRelay(private val target: (ProductDetailAction) -> Unit) : (ProductDetailAccessory) -> Unit {
    override fun invoke(p1: ProductDetailAccessory) {
        target(ProductDetailAction.AccessoryWrap(p1))
    }
}
