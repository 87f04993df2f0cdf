/*
 * Data-model form of a response virtual time frame. It is marked Serializable so that
 * kotlinx.serialization can encode and decode it, and the secondary constructor builds it from the
 * response.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.data

import kotlinx.serialization.Serializable

@Serializable
data class VirtualTimeFrame(
    val isForPreorder: Boolean,
    val isDelayedDueToServices: Boolean,
    val deliveryId: Int,
    val deliveryTimeFrameId: Int,
    val deliveryGroupId: Int,
    val selectedDeliveryServicesIds: List<Int>,
    val finalPrice: String
) {
    /**
     * Copies each of the seven fields one to one with no conversion, so finalPrice keeps the
     * response's string form.
     */
    constructor(
        response: cz.pridador.base.lib.address.delivery.model.prilanor.response.VirtualTimeFrame
    ) : this(
        isForPreorder = response.isForPreorder,
        isDelayedDueToServices = response.isDelayedDueToServices,
        deliveryId = response.deliveryId,
        deliveryTimeFrameId = response.deliveryTimeFrameId,
        deliveryGroupId = response.deliveryGroupId,
        selectedDeliveryServicesIds = response.selectedDeliveryServicesIds,
        finalPrice = response.finalPrice
    )
}
