/*
 * A single shared String callback that ignores its argument and does nothing.
 */
package cz.pridador.base.cart.summary.ui.compose

internal object EmptyTextEventHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
