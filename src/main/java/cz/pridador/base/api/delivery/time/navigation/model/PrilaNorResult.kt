/*
 * Serializable result that holds a time frame id and slot id, an express-delivery flag, an
 * optional delivery id and price, and a required description.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class PrilaNorResult(
    val timeFrameId: Int,
    val slotId: Int,
    val isExpressDelivery: Boolean,
    val deliveryId: Int?,
    val price: String?,
    val description: String,
) {
    companion object {
        const val NOT_SET = 0
    }
}
