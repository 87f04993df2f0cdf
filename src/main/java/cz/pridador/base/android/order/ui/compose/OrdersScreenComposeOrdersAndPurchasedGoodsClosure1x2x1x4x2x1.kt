package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.CoroutineScope

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x2x1(
    private val onOrderItemAppeared: (orderId: String, documentId: String?) -> Unit,
    private val item: OrderListViewData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws unless the item is an ActiveOrder, and only active orders consult the
        // part number.
        val order = (item as OrderListViewData.ActiveOrder).order
        val orderId = order.orderId
        // The part number is reported unless it just repeats the order id; otherwise the first document's id
        val documentId = order.partNumber.takeIf { it != orderId } ?: order.documents.firstOrNull()?.id
        onOrderItemAppeared(orderId, documentId)
    }
}
