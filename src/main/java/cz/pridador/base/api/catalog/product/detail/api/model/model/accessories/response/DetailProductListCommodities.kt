/*
 * Serializable wrapper whose JSON key value holds the list of commodity groups.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailProductListCommodities(
    @SerialName("value")
    val value: List<DetailProductListCommoditiesGroup>
)
