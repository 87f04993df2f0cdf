/*
 * Serializable shape of one delivery time slot, as decoded from a response.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.response

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so each key must be present to decode; nullable ones may hold
 * null.
 */
@Serializable
internal data class DeliveryTimeSlot(
    val id: Int,
    val intervalText: String?,
    val price: String,
    val selected: Boolean?,
    val isFree: Boolean,
    val timeSlotType: Int,
    val courierInfo: String?,
    val courierIconUrl: String?
)
