/*
 * Serializable result of a delivery time-frame choice, with nullable ids and location fields and
 * required date and time strings.
 */
package cz.pridador.base.api.address.delivery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeFrameResult(
    val deliveryId: Int = NOT_SET,
    val timeFrameId: Int?,
    val timeSlotId: Int?,
    val city: String?,
    val zipCode: String?,
    val addressId: Int?,
    val date: String,
    val time: String
) {
    companion object {
        /**
         * Default for deliveryId when none is given.
         */
        const val NOT_SET = -1
    }
}
