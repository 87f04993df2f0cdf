/*
 * Selector that returns the title of the order's view data from the detail state, or null when
 * that data is absent.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.model.data.order.OrderViewData
import app.resource.LocalizedText
import order.flow.OrderDetailViewState

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x0x1 : (OrderDetailViewState) -> LocalizedText? {

    override fun invoke(state: OrderDetailViewState) = (state.orderViewData.dataOrNull() as OrderViewData?)?.title
}
