/*
 * Holds one delivery time choice decoded with kotlinx.serialization; the time frame and slot ids
 * and the icon URL are nullable, so code reading them must handle null.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.response

import kotlinx.serialization.Serializable

@Serializable
data class Time(
        val deliveryId: Int,
        val deliveryTimeFrameId: Int?,
        val deliveryTimeFrameSlotId: Int?,
        val iconUrl: String?,
        val label: String,
        val timeInfo: String,
        val isDisabled: Boolean,
        val choiceType: Int
)
