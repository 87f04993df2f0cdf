/*
 * Pairs a day text and an interval text with a nullable list of PrilaNorFrame entries.
 */
package cz.pridador.base.lib.cart.summary.model.response

import kotlinx.serialization.Serializable

@Serializable
class DeliveryTimeFrame(
    val dayText: String?,
    val timeFrames: List<PrilaNorFrame>?,
    val intervalText: String?,
)
