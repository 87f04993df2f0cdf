/*
 * Builds the day list from an API response through DeliveryTimeFrame's toData, keeping a null list
 * null and passing deliveryInfoText through unchanged.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.data

import cz.pridador.base.lib.delivery.time.model.prilanor.response.DeliveryTimeFrames as ApiDeliveryTimeFrames

data class DeliveryTimeFrames(
    val data: List<DeliveryTimeFrame>?,
    val deliveryInfoText: String?,
) {
    constructor(response: ApiDeliveryTimeFrames) : this(
        data = response.data?.let { with(DeliveryTimeFrame) { it.toData() } },
        deliveryInfoText = response.deliveryInfoText
    )
}
