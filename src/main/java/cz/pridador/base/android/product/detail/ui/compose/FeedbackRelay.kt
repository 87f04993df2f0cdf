/*
 * Wraps each ProductDetailFeedback in ProductDetailAction.FeedbackWrap for target, while
 * FeedbackDetailRelay handles the same type but emits FeedbackDetailWrap.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback
import productdetail.ProductDetailAction

internal class FeedbackRelay(private val target: (ProductDetailAction) -> Unit) : (ProductDetailFeedback) -> Unit {
    override fun invoke(p1: ProductDetailFeedback) {
        target(ProductDetailAction.FeedbackWrap(p1))
    }
}
