/*
 * Turns a lazy-list index into the key for the item at that index in items.
 */
package cz.pridador.base.android.order.ui.compose

internal class OrderDetailScreenComposeSplitOrderLambdaInlinedItemsDefaultClosure0x0x1x0x1(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = key(items[index])
}
