/*
 * Turns a list index into the content type of its item; p1 must be a Number inside the list.
 */
package cz.pridador.base.android.order.ui.compose

class OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = contentType(items[(p1 as Number).toInt()])
}
