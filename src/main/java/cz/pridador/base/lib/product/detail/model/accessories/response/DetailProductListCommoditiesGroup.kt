/*
 * A named group of commodities, forming the middle level of the deserialized response tree.
 */
package cz.pridador.base.lib.product.detail.model.accessories.response

import kotlinx.serialization.Serializable

@Serializable
class DetailProductListCommoditiesGroup(
    val name: String,
    val value: List<DetailProductListCommodity>
)
