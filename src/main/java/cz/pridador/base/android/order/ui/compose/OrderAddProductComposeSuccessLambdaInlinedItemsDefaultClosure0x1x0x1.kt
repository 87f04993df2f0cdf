/*
 * A shared function that ignores its argument and returns null for every item.
 */
package cz.pridador.base.android.order.ui.compose

internal object OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x1 : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? = null
}
