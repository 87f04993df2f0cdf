/*
 * Selects the searchTerm from a CommodityManualsViewState, passing a null term through unchanged
 * as a null String.
 */
package cz.pridador.base.android.order.ui.compose

import app.commodity.CommodityManualsViewState

class CommodityManualsComposeCommodityManualsScreenLambdaInlinedCollectAsStateClosure1x1x0x3 :
    (CommodityManualsViewState) -> String? {

    override fun invoke(viewState: CommodityManualsViewState): String? {
      return viewState.searchTerm;
    }
}
