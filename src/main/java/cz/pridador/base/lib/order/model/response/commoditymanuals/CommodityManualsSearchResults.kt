package cz.pridador.base.lib.order.model.response.commoditymanuals

import kotlinx.serialization.Serializable

/**
 * commodities has no default, so decoding fails if the field is absent.
 */
@Serializable
data class CommodityManualsSearchResults(
    val emptyInfo: EmptyInfo?,
    val commodities: List<CommodityManual>,
)
