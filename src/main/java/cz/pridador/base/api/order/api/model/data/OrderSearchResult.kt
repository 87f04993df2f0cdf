/*
 * Result of an order search, pairing matching purchased goods with matching orders, each mapped
 * from its response list.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.api.order.api.model.response.OrderSearchResult as OrderSearchResultResponse

data class OrderSearchResult(
    override val self: Descriptor,
    val purchasedGoods: List<OrderProduct>,
    val orders: List<Order.SearchResult>,
) : SelfEntity {
    /**
     * Maps each element in order, so an empty response list gives an empty list; orders are built
     * through Order's companion invoke rather than a constructor.
     */
    constructor(result: OrderSearchResultResponse) : this(
        self = Descriptor.toData(result.self),
        purchasedGoods = result.commodities.map(::OrderProduct),
        orders = result.orders.map(Order.Companion::invoke),
    )
}
