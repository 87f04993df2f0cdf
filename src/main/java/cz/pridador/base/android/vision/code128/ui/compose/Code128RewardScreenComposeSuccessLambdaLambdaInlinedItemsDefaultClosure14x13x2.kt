/*
 * Maps an index to the key of items[index]; an index outside the list throws.
 */
package cz.pridador.base.android.vision.code128.ui.compose

class Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
