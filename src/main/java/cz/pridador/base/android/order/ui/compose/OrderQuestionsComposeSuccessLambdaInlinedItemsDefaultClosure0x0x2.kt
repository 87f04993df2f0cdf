/*
 * Turns a list index into the key of the item at that position; p1 must be a Number.
 */
package cz.pridador.base.android.order.ui.compose

class OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = key(items[(p1 as Number).toInt()])
}
