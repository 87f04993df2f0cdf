/*
 * Serializable response model grouping accessory entries under one descriptor, each entry with
 * name, price, image, nullable rating and an add action.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
data class OrderProductAccessories(
    override val self: Descriptor,
    val accessories: List<OrderProductAccessory>,
) : SelfEntity {
    /**
     * An entry's self is an AppAction, not a Descriptor, and the entry does not implement
     * SelfEntity.
     */
    @Serializable
    data class OrderProductAccessory(
        val self: AppAction,
        val name: String,
        val priceInfoV3: PriceInfo,
        val imageUrl: String,
        val rating: Float?,
        val onAddClick: AppAction,
    )
}
