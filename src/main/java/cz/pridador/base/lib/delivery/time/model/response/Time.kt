/*
 * Holds one delivery time choice as a kotlinx.serialization record; frame, slot and icon may be
 * null.
 */
package cz.pridador.base.lib.delivery.time.model.response

import kotlinx.serialization.Serializable

/**
 * With no default values, every property must be present when decoded under default settings.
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
    val choiceType: Int
)
