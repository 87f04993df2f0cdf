/*
 * Adapts target into an ImageUrl callback by forwarding each ImageUrl wrapped in
 * ProductDetailAction.ImageUrlWrap.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.gallery.navigation.model.ImageUrl
import productdetail.ProductDetailAction

internal class ImageUrlRelay(private val target: (ProductDetailAction) -> Unit) : (ImageUrl) -> Unit {
    override fun invoke(p1: ImageUrl) {
        target(ProductDetailAction.ImageUrlWrap(p1))
    }
}
