/*
 * Kotlinx-serializable response holding a nullable list of time frames and nullable info text.
 */
package cz.pridador.eshop.delivery.time.model.prilanor.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeFrames(
    val data: List<DeliveryTimeFrame>?,
    val deliveryInfoText: String?,
)
