/*
 * Turns one page of products into the purchased-goods view list, in this order: an optional
 * complaint banner, an empty marker when the page has no values, the products, then two
 * placeholders when more pages exist.
 */
package app.navigation.effects

import cz.pridador.base.api.order.api.model.data.ComplaintNotEnabled
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.utils.action.model.data.PaginatedList
import kotlin.math.max

internal fun buildPurchasedGoodsList(
    paginatedList: PaginatedList<OrderProduct>,
    complaint: ComplaintNotEnabled?
): List<OrderListViewData> {
    val goods = paginatedList
        .values
        .size
        .let { size ->
            paginatedList.values
                .mapIndexed { index, product ->
                    if (size > 5 && index == max(size / 2, size - 40))
                        product.copy(shouldCausePreloading = true)
                    else
                        product
                }
        }
        .map { OrderListViewData.PurchasedGoods(it) }
    val loading = listOf(OrderListViewData.NextPurchasedGoods(), OrderListViewData.NextPurchasedGoods())
    // listOfNotNull drops the absent groups, so flatten keeps only the present ones in the order
    // above.
    return listOfNotNull(
        complaint?.let { listOf(OrderListViewData.ComplaintBanner(complaint)) },
        if (paginatedList.values.isEmpty()) listOf(
            OrderListViewData.EmptyPurchasedGoods
        ) else null,
        goods,
        if (paginatedList.hasNext) loading else null
    ).flatten()
}
