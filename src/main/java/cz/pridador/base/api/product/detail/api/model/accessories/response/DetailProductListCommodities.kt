/*
 * Serializable top-level response holding the accessory commodity groups in list order.
 */
package cz.pridador.base.api.product.detail.api.model.accessories.response

import kotlinx.serialization.Serializable

@Serializable
public data class DetailProductListCommodities(
    val value: List<DetailProductListCommoditiesGroup>
)
