/*
 * Callback that accepts any argument and always returns null.
 */
package cz.pridador.base.cart.content.ui.compose

object NullProductWithAmountHandler : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
