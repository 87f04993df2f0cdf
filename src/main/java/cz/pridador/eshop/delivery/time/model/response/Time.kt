/*
 * Describes one delivery time option as a serializable response model whose frame, slot and icon
 * may be null.
 */
package cz.pridador.eshop.delivery.time.model.response

import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates the serializer for this class.
 */
@Serializable
data class Time(
    val deliveryId: Int,
    val deliveryTimeFrameId: Int?,
    val deliveryTimeFrameSlotId: Int?,
    val iconUrl: String?,
    val label: String,
    val timeInfo: String,
    val isDisabled: Boolean,
    val choiceType: Int,
)
