/*
 * Holds one decoded delivery frame: an id, optional texts, its time slots, two flags and the
 * delivery id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.delivery.time.model.prilanor.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings decoding fails unless every key, even the
 * nullable ones, is present.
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
    val courierIconUrl: String?
)
