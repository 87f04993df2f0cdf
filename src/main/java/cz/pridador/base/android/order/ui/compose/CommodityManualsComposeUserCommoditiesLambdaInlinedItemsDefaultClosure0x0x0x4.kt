/*
 * Turns a grid index into a content type by fetching that CommodityManual from items and applying
 * contentType; the result may be null.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual

class CommodityManualsComposeUserCommoditiesLambdaInlinedItemsDefaultClosure0x0x0x4(
  @JvmField
  internal val contentType: (CommodityManual) -> Any?,
  @JvmField
  internal val items: List<CommodityManual>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
      return contentType(items.get(index));
    }
}
