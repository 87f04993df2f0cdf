/*
 * Serializable response model for one delivery time frame, holding ids, display texts and its
 * DeliveryTimeSlot list.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.response

import kotlinx.serialization.Serializable

/**
 * Being a data class, equality compares every field, including both lists by content.
 */
@Serializable
data class DeliveryTimeFrame(
    val deliveryTimeFrameId: Int,
    val label: String,
    val deliveryDateDescription: String,
    val deliveryGroupId: Int,
    val selectedDeliveryServicesIds: List<Int>,
    val timeSlots: List<DeliveryTimeSlot>,
)
