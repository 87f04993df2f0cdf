/*
 * Turns a list index into a content type by passing the product at that index to contentType and
 * returning its result, null included.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct

class ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x3(
    private val contentType: (Any) -> Any?,
    private val items: List<OrderDetailProduct>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
