/*
 * A function that returns null for every item, whatever the argument.
 */
package cz.pridador.base.android.vision.code128.ui.compose

object Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x1 : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
