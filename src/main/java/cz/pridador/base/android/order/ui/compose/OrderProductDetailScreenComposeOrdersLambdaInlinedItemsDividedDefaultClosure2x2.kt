/*
 * Adapts a one-argument key function to an (index, item) signature by dropping the index.
 */
package cz.pridador.base.android.order.ui.compose

class OrderProductDetailScreenComposeOrdersLambdaInlinedItemsDividedDefaultClosure2x2(
    private val key: (item: Any?) -> Any?
) : (Int, Any?) -> Any? {
    /**
     * Equal items get equal keys wherever they sit in the list.
     */
    override fun invoke(index: Int, item: Any?) = key(item)
}
