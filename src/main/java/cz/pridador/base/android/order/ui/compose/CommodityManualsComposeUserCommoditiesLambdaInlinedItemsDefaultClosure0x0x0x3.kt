/*
 * Computes the grid span for an index by fetching items[index] and calling span as an extension on
 * the supplied LazyGridItemSpanScope. This lets the per-manual span function read the grid's scope
 * values, such as its line span limits, when it chooses a GridItemSpan.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual

class CommodityManualsComposeUserCommoditiesLambdaInlinedItemsDefaultClosure0x0x0x3(
  @JvmField
  internal val span: LazyGridItemSpanScope.(CommodityManual) -> GridItemSpan,
  @JvmField
  internal val items: List<CommodityManual>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
      return span(scope, items.get(index));
    }
}
