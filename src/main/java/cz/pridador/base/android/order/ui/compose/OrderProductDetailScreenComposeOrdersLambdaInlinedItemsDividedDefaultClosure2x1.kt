/*
 * Ignores its argument and returns null for every item.
 */
package cz.pridador.base.android.order.ui.compose

object OrderProductDetailScreenComposeOrdersLambdaInlinedItemsDividedDefaultClosure2x1 : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
