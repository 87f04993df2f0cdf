/*
 * Maps an index to key(items[index]); an index outside items throws.
 */
package cz.pridador.base.android.order.ui.compose

class OrderProductManualsScreenComposeSuccessLambdaInlinedItemsDefaultClosure0x0x2(
    val key: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
