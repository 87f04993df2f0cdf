/*
 * Runs an order search as a flow that emits two lists in sequence for any non-blank query. First
 * it emits a loading skeleton with goods and orders titles, then it calls the repository once with
 * the trimmed query and emits the real rows.
 */
package app.flow.emit12

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.flow.FlowCollector
import app.orders.UserOrderRepository
import app.localization3.UiStrings

suspend fun FlowCollector<List<OrderListViewData>>.collectOrders(
    service: UserOrderRepository,
    query: String,
) {
    // A blank query emits nothing.
    if (query.trim().length <= 0) {
        return
    }
    // The skeleton has a fixed shape: two goods placeholders and one order placeholder. It does
    // not depend on how many results will arrive.
    emit(
        listOf(
            OrderListViewData.Title(UiStrings.goods),
            OrderListViewData.LoadingPurchasedGoods(),
            OrderListViewData.LoadingPurchasedGoods(),
            OrderListViewData.Title(UiStrings.orders),
            OrderListViewData.LoadingSearchedOrder(),
        ),
    )
    // The query is trimmed here as in the blank check, so surrounding spaces never reach the
    // search.
    val result = service.searchOrders(query.trim())
    // Each title is kept only when its section has items, null titles are dropped, and if both
    // sections are empty a single EmptySearchResults stands in. For example, 0 goods and 2 orders
    // gives Title(orders) followed by two SearchedOrder rows.
    emit(
        listOf(
            listOf(OrderListViewData.Title(UiStrings.goods)).takeIf { result.purchasedGoods.isNotEmpty() },
            result.purchasedGoods.map { OrderListViewData.PurchasedGoods(it) },
            listOf(OrderListViewData.Title(UiStrings.orders)).takeIf { result.orders.isNotEmpty() },
            result.orders.map { OrderListViewData.SearchedOrder(it) },
        ).filterNotNull().flatten().ifEmpty { listOf(OrderListViewData.EmptySearchResults) },
    )
}
