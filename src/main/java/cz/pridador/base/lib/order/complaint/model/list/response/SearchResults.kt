/*
 * Serializable model holding a list of ActiveComplaint entries, a list of purchased OrderProduct
 * items and optional EmptyInfo.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.api.order.api.model.response.OrderProduct
import kotlinx.serialization.Serializable

@Serializable
data class SearchResults(
    val warrantyClaims: List<ActiveComplaint>,
    val purchasedCommodities: List<OrderProduct>,
    val emptyInfo: EmptyInfo?,
)
