/*
 * Suspending callback for an archived order entry that reports the order id, with the id of the
 * order's first document, to the appearance callback.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.CoroutineScope

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x4x1(
    private val onOrderItemAppeared: (orderId: String, documentId: String?) -> Unit,
    private val item: OrderListViewData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val order = (item as OrderListViewData.ArchiveOrder).order
        val orderId = order.orderId
        // An order without documents yields null, so the callback then receives a null document
        // id.
        val documentId = order.documents.firstOrNull()?.id
        onOrderItemAppeared(orderId, documentId)
    }
}
