/*
 * Turns a lazy-list index into the content type for the item at that index in items.
 */
package cz.pridador.base.android.order.ui.compose

internal class OrderDetailScreenComposeSplitOrderLambdaInlinedItemsDefaultClosure0x0x1x0x2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
