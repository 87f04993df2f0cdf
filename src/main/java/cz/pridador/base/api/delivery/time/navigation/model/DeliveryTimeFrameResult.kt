/*
 * Serializable delivery date and time strings plus optional frame, slot, zip and address ids.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeFrameResult(
    val deliveryId: Int = NOT_SET,
    val timeFrameId: Int?,
    val timeSlotId: Int?,
    val zipId: Int?,
    val addressId: Int?,
    val date: String,
    val time: String,
) {
    companion object {
        /**
         * Default deliveryId when the caller passes none.
         */
        const val NOT_SET = -1
    }
}
