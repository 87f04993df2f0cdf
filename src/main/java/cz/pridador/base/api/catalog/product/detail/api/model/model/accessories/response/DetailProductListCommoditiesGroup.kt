/*
 * Named group of commodities, decoded by kotlinx.serialization from the required JSON keys name
 * and value.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailProductListCommoditiesGroup(
    @SerialName("name")
    val name: String,
    @SerialName("value")
    val value: List<DetailProductListCommodity>
)
