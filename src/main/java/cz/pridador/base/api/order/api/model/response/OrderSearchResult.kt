package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Order search result as received from backend: the matching purchased goods and the matching
 * orders (the data model, api.model.data.OrderSearchResult, maps each list element by element).
 */
@Serializable
data class OrderSearchResult(
    override val self: Descriptor,
    val commodities: List<OrderProduct>,
    val orders: List<SearchOrder>,
) : SelfEntity
