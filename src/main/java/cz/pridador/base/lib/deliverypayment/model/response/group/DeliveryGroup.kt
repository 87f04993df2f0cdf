/*
 * Serializable response model holding one group's identifier, its deliveries and its items.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import kotlinx.serialization.Serializable

@Serializable
class DeliveryGroup(
    val deliveries: List<Delivery>,
    val deliveryGroupId: Int,
    val items: List<Item>
)
