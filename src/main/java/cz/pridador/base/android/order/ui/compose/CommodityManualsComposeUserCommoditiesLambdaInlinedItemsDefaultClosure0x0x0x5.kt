/*
 * Draws one grid cell for the commodity manual at the given index through CommodityManualItem. A
 * click forwards the manual's onUserManualsActionClick to onActionClick, but only when that action
 * is non-null. The cell also serves as the paging hook: when the manual drawn is the one in
 * data.commodities?.valueTriggerPreload, onBottomReached is invoked.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.utils.action.model.data.AppAction
import order.CommodityManualItem

class CommodityManualsComposeUserCommoditiesLambdaInlinedItemsDefaultClosure0x0x0x5(
  @JvmField
  internal val items: List<CommodityManual>,
  @JvmField
  internal val onActionClick: (AppAction?) -> Unit,
  @JvmField
  internal val data: CommodityManualsState,
  @JvmField
  internal val onBottomReached: () -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
      val commodityManual: CommodityManual = items.get(index)
      CommodityManualItem(
        commodityManual,
        {
          val action: AppAction? = commodityManual.onUserManualsActionClick
          if (action != null) {
            onActionClick.invoke(action)
          }
        }
      );
      // Reaching the preload trigger item requests the next page
      if (data.commodities?.valueTriggerPreload == commodityManual) {
        // This runs during composition, so it fires again each time the trigger cell is composed
        // or recomposed. When commodities is null, the comparison is against null and never
        // matches a manual, so nothing fires.
        onBottomReached.invoke();
      }
    }
}
