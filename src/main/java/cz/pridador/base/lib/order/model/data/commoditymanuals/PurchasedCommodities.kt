/*
 * Pairs an optional paginated list of purchased commodity manuals with optional empty-state info.
 */
package cz.pridador.base.lib.order.model.data.commoditymanuals

import cz.pridador.base.utils.action.model.data.PaginatedList

data class PurchasedCommodities(
    val commodities: PaginatedList<CommodityManual>?,
    val emptyInfo: EmptyInfo?
)
