/*
 * Wraps each ProductDetailFeedback in ProductDetailAction.FeedbackDetailWrap for target, while
 * FeedbackRelay takes the same input but emits FeedbackWrap instead.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback
import productdetail.ProductDetailAction

internal class FeedbackDetailRelay(private val target: (ProductDetailAction) -> Unit) : (ProductDetailFeedback) -> Unit {
    override fun invoke(p1: ProductDetailFeedback) {
        target(ProductDetailAction.FeedbackDetailWrap(p1))
    }
}
