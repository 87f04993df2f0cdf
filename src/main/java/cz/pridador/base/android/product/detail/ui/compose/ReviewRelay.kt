/*
 * Forwards each ReviewContainer.Review to target wrapped in ProductDetailAction.ReviewWrap,
 * adapting a review callback.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction
import review.ReviewContainer.Review

internal class ReviewRelay(private val target: (ProductDetailAction) -> Unit) : (Review) -> Unit {
    override fun invoke(p1: Review) {
        target(ProductDetailAction.ReviewWrap(p1))
    }
}
