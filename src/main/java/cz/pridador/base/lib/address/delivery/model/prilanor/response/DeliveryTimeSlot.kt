/*
 * Deserializable delivery slot tying delivery, time-frame and slot ids to a label, string prices
 * and enabled, full-day and free-price flags; only slotPrice may be null.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeSlot(
    val deliveryId: Int,
    val deliveryTimeFrameId: Int,
    val deliveryTimeFrameSlotId: Int,
    val label: String,
    val slotPrice: String?,
    val finalPrice: String,
    val isEnabled: Boolean,
    val isFullDaySlot: Boolean,
    val isSlotPriceFree: Boolean,
    val isFinalPriceFree: Boolean,
)
