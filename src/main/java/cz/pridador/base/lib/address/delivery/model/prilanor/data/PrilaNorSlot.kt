/*
 * Holds one delivery time slot in app form, and the secondary constructor copies the fields of a
 * DeliveryTimeSlot response one to one.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.data

import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeSlot

data class PrilaNorSlot(
    val deliveryId: Int,
    val deliveryTimeFrameId: Int,
    val deliveryTimeFrameSlotId: Int,
    val label: String,
    val slotPrice: String?,
    val finalPrice: String,
    val isEnabled: Boolean,
    val isFullDaySlot: Boolean,
    val isSlotPriceFree: Boolean,
    val isFinalPriceFree: Boolean,
    val isSelected: Boolean = false
) {
    /**
     * isSelected is not read from the response, so every slot built here starts unselected;
     * because the class is immutable, use copy(isSelected = true) to mark one.
     */
    constructor(response: DeliveryTimeSlot) : this(
        deliveryId = response.deliveryId,
        deliveryTimeFrameId = response.deliveryTimeFrameId,
        deliveryTimeFrameSlotId = response.deliveryTimeFrameSlotId,
        label = response.label,
        slotPrice = response.slotPrice,
        finalPrice = response.finalPrice,
        isEnabled = response.isEnabled,
        isFullDaySlot = response.isFullDaySlot,
        isSlotPriceFree = response.isSlotPriceFree,
        isFinalPriceFree = response.isFinalPriceFree
    )
}
