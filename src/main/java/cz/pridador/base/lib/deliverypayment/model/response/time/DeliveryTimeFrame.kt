/*
 * Serializable model of one delivery day, with its display texts, date and frames.
 */
package cz.pridador.base.lib.deliverypayment.model.response.time

import kotlinx.serialization.Serializable

/**
 * Only id is non-null; every other property may be null.
 */
@Serializable
data class DeliveryTimeFrame(
    val id: Int,
    val dayText: String?,
    val day2Text: String?,
    val date: String?,
    val timeFrames: List<PrilaNorFrame>?,
    val enable: Boolean?,
    val intervalText: String?,
)
