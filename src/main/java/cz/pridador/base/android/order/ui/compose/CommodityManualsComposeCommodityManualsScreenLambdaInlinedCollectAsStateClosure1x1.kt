/*
 * Selects only the progressDialogVisible flag from a CommodityManualsViewState, yielding a Boolean
 * that can be observed on its own.
 */
package cz.pridador.base.android.order.ui.compose

import app.commodity.CommodityManualsViewState

class CommodityManualsComposeCommodityManualsScreenLambdaInlinedCollectAsStateClosure1x1 :
    (CommodityManualsViewState) -> Boolean {

    override fun invoke(viewState: CommodityManualsViewState): Boolean {
      return viewState.progressDialogVisible;
    }
}
