/*
 * Turns an untyped click callback into a ProductDetailAction.AdvertisementClick that is sent to
 * onAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.promo.data.ProductAdvertisement
import productdetail.ProductDetailAction

internal class AdvertisementClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The cast throws on null or on any argument that is not a ProductAdvertisement.
        onAdvertisementClick(p1 as ProductAdvertisement)
    }

    fun onAdvertisementClick(it: ProductAdvertisement) {
        onAction(ProductDetailAction.AdvertisementClick(it))
    }
}
