/*
 * Selects the searchState field from a CommodityManualsViewState; the result is typed Any?, so a
 * caller must cast it to use it.
 */
package cz.pridador.base.android.order.ui.compose

import app.commodity.CommodityManualsViewState

class CommodityManualsComposeCommodityManualsScreenLambdaInlinedCollectAsStateClosure1x1x0x2 :
    (CommodityManualsViewState) -> Any? {

    override fun invoke(viewState: CommodityManualsViewState): Any? {
      return viewState.searchState;
    }
}
