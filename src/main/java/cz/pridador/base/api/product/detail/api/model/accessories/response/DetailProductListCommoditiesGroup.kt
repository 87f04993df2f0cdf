/*
 * Serializable named group of commodities, as received before any cart matching is applied.
 */
package cz.pridador.base.api.product.detail.api.model.accessories.response

import kotlinx.serialization.Serializable

@Serializable
public data class DetailProductListCommoditiesGroup(
    val name: String,
    val value: List<DetailProductListCommodity>,
)
