/*
 * Describes a decoded manual search response: the matched commodities and an optional emptyInfo
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.model.response.commoditymanuals

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present when decoding.
 */
@Serializable
data class CommodityManualsSearchResults(
    val emptyInfo: EmptyInfo?,
    val commodities: List<CommodityManual>,
)
