/*
 * Holds one time frame record that kotlinx.serialization decodes, with its flags, ids, selected
 * service ids and a price string.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.response

import kotlinx.serialization.Serializable

@Serializable
data class VirtualTimeFrame(
    val isForPreorder: Boolean,
    val isDelayedDueToServices: Boolean,
    val deliveryId: Int,
    val deliveryTimeFrameId: Int,
    val deliveryGroupId: Int,
    val selectedDeliveryServicesIds: List<Int>,
    val finalPrice: String
)
