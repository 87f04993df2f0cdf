package cz.pridador.eshop.delivery.time.model.prilanor.response

import kotlinx.serialization.Serializable

/**
 * Unlike PrilaNorFrame, timeFrames and enabled are nullable, so callers must handle both being
 * absent.
 */
@Serializable
data class DeliveryTimeFrame(
    val id: Int,
    val dayText: String?,
    val day2Text: String?,
    val date: String,
    val timeFrames: List<PrilaNorFrame>?,
    val enabled: Boolean?,
    val intervalText: String?,
)
