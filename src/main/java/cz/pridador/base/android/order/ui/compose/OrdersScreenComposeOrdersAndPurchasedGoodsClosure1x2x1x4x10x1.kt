/*
 * Wraps a reload callback as a no-argument function that forwards each call to it.
 */
package cz.pridador.base.android.order.ui.compose

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x10x1(
    private val onReloadClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onReloadClick.invoke()
    }
}
