/*
 * Data-model copy of a response delivery time frame, whose time slots are converted into
 * PrilaNorSlot values.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.data

data class DeliveryTimeFrame(
    val deliveryTimeFrameId: Int,
    val label: String,
    val deliveryDateDescription: String,
    val deliveryGroupId: Int,
    val selectedDeliveryServicesIds: List<Int>,
    val hourSlots: List<PrilaNorSlot>,
    val isSelected: Boolean = false
) {
    /**
     * Converts a response frame. The response's timeSlots become hourSlots in the same order, and
     * isSelected keeps its default of false.
     */
    constructor(
        response: cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrame
    ) : this(
        deliveryTimeFrameId = response.deliveryTimeFrameId,
        label = response.label,
        deliveryDateDescription = response.deliveryDateDescription,
        deliveryGroupId = response.deliveryGroupId,
        selectedDeliveryServicesIds = response.selectedDeliveryServicesIds,
        hourSlots = response.timeSlots.map(::PrilaNorSlot)
    )
}
