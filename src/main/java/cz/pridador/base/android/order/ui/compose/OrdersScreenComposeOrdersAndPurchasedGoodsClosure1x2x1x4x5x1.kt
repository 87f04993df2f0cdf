/*
 * Suspending callback for a searched order entry that reports its order id and its first
 * document's id to the appearance callback.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.CoroutineScope

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x5x1(
    private val onOrderItemAppeared: (orderId: String, documentId: String?) -> Unit,
    private val item: OrderListViewData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val order = (item as OrderListViewData.SearchedOrder).order
        val orderId = order.orderId
        // Null when the documents list is empty; unlike the active-order case, the part number is
        // not consulted.
        val documentId = order.documents.firstOrNull()?.id
        onOrderItemAppeared(orderId, documentId)
    }
}
