/*
 * Deserialized response root: a list of named commodity groups, decoded with
 * kotlinx.serialization.
 */
package cz.pridador.base.lib.product.detail.model.accessories.response

import kotlinx.serialization.Serializable

@Serializable
class DetailProductListCommodities(
    val value: List<DetailProductListCommoditiesGroup>
)
