/*
 * Kotlinx-serializable slot record; price is kept as text, while intervalText, selected and both
 * courier fields may be null.
 */
package cz.pridador.eshop.delivery.time.model.prilanor.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeSlot(
    val id: Int,
    val intervalText: String?,
    val price: String,
    val selected: Boolean?,
    val isFree: Boolean,
    val timeSlotType: Int,
    val courierInfo: String?,
    val courierIconUrl: String?,
)
