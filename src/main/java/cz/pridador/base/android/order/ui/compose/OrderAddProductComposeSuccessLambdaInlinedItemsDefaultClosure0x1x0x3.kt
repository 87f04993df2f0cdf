/*
 * Turns a per-item contentType function into a per-index one by reading items[index] and passing
 * it to contentType.
 */
package cz.pridador.base.android.order.ui.compose

internal class OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x3(
    val contentType: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items throws before contentType runs.
        return contentType.invoke(items[index])
    }
}
