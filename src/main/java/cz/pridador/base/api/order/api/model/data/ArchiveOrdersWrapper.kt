/*
 * Pairs a paginated page of archived orders with a cancelled-orders-hidden flag.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.PaginatedList

data class ArchiveOrdersWrapper(
    val orders: PaginatedList<Order.Archive>,
    val cancelledOrdersHidden: Boolean,
)
