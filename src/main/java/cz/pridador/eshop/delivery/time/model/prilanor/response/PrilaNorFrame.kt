/*
 * Holds one decoded delivery time frame, including its price text, courier details and slot list.
 */
package cz.pridador.eshop.delivery.time.model.prilanor.response

import kotlinx.serialization.Serializable

/**
 * Non-nullable fields have no defaults, so input missing any of them fails decoding.
 */
@Serializable
data class PrilaNorFrame(
    val id: Int,
    val intervalText: String?,
    val price: String?,
    val timeSlots: List<DeliveryTimeSlot>,
    val isFree: Boolean,
    val isWholeDaySlotHidden: Boolean,
    val deliveryId: Int,
    val courierInfo: String?,
    val courierIconUrl: String?,
)
