/*
 * Describes one delivery time frame decoded from a response, with its interval and price text,
 * optional time slots and courier display details.
 */
package cz.pridador.base.lib.deliverypayment.model.response.time

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer matches each JSON key to the property name, except for priceText.
 */
@Serializable
data class PrilaNorFrame(
    val id: Int,
    val intervalText: String?,
    // Serialized under the key "price"
    @SerialName("price")
    val priceText: String?,
    val timeSlots: Array<TimeSlot>?,
    val isFree: Boolean,
    val isWholeDaySlotHidden: Boolean,
    val deliveryId: Int,
    val courierInfo: String?,
    val courierIconUrl: String?
)
