/*
 * Turns a list index into a key by fetching that CommodityManual from items and applying key to
 * it; an out-of-range index throws IndexOutOfBoundsException.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual

class CommodityManualsComposeSearchResultsLambdaInlinedItemsDefaultClosure1x0x2(
  @JvmField
  internal val key: (CommodityManual) -> Any,
  @JvmField
  internal val items: List<CommodityManual>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
      return key(items.get(index));
    }
}
