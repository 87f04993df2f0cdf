/*
 * Sends a ReviewClick action for the clicked item, which must be a non-null ProductReview or the
 * cast throws.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction
import review.ProductReview

internal class ProductReviewClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onAction(ProductDetailAction.ReviewClick(p1 as ProductReview))
    }
}
