/*
 * Accepts any item and always returns null, whatever the input.
 */
package cz.pridador.base.android.order.ui.compose

object CommodityManualsComposeSearchResultsLambdaInlinedItemsDefaultClosure1x0x1 : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
      return null;
    }
}
