/*
 * Serializable response model that wraps the list of commodity buy actions.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

@Serializable
class CommodityBuyActionCollection(
    val buyActions: List<CommodityBuyAction>,
)
