/*
 * Turns a per-item key function into a per-index one by reading items[index] and passing it to
 * key.
 */
package cz.pridador.base.android.order.ui.compose

internal class OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x2(
    val key: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items throws before key runs.
        return key.invoke(items[index])
    }
}
