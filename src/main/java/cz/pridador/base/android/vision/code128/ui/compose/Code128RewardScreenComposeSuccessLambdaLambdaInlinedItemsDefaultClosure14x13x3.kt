/*
 * Maps an index to the content type of items[index], which may be null; an index outside the list
 * throws.
 */
package cz.pridador.base.android.vision.code128.ui.compose

class Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
