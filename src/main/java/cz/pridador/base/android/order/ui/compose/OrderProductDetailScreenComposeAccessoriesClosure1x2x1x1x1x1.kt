/*
 * Takes a Void argument, ignores it and returns Unit.
 */
package cz.pridador.base.android.order.ui.compose

// No-op callback
internal object OrderProductDetailScreenComposeAccessoriesClosure1x2x1x1x1x1 : (Void) -> Unit {
    override fun invoke(p1: Void) = Unit
}
