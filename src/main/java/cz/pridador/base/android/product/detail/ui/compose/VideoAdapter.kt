/*
 * Adapts onAction to a callback taking ProductDetailVideo, wrapping each value in
 * ProductDetailAction.Video.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.navigation.model.data.ProductDetailVideo
import productdetail.ProductDetailAction

internal class VideoAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductDetailVideo, Unit> {
    /**
     * Delegates to onVideo, giving one identical dispatch.
     */
    override fun invoke(it: ProductDetailVideo) {
        onVideo(it)
    }

    fun onVideo(it: ProductDetailVideo) {
        onAction(ProductDetailAction.Video(it))
    }
}
