/*
 * Holds complaint search results: active complaints, purchased products and optional empty-state
 * info.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import cz.pridador.base.api.order.api.model.data.OrderProduct

data class SearchResults(
    val activeComplaints: List<ActiveComplaint>,
    val purchasedProducts: List<OrderProduct>,
    val emptyInfo: EmptyInfo?
) {
    /**
     * Maps each response warranty claim and purchased commodity one to one, and emptyInfo stays
     * null when the response has none.
     */
    constructor(response: cz.pridador.base.lib.order.complaint.model.list.response.SearchResults):
            this(response.warrantyClaims.map { ActiveComplaint(it) }, response.purchasedCommodities.map { OrderProduct(it) }, response.emptyInfo?.let { EmptyInfo(it) })
}
