/*
 * Turns a list index into an item key by applying key to the product at that index; an
 * out-of-range index throws.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct

class ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x2(
    private val key: (Any) -> Any,
    private val items: List<OrderDetailProduct>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
