/*
 * Holds one delivery time frame inside a day, copied field by field from the response type of the
 * same name. Each of its time slots is wrapped in a DeliveryTimeSlot.
 */
package cz.pridador.eshop.delivery.time.model.prilanor.data

data class PrilaNorFrame(
    val id: Int,
    val intervalText: String?,
    val price: String?,
    val timeSlots: List<DeliveryTimeSlot>,
    val isFree: Boolean,
    val isWholeDaySlotHidden: Boolean,
    val deliveryId: Int,
    val courierInfo: String?,
    val courierIconUrl: String?,
    val selected: Boolean
) {
    /**
     * timeSlots is mapped with no null check, unlike timeFrames in the day mapping, so the
     * response list is non-null by type. selected always starts false whatever the response holds.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.prilanor.response.PrilaNorFrame) : this(
        id = response.id,
        intervalText = response.intervalText,
        price = response.price,
        timeSlots = response.timeSlots.map { DeliveryTimeSlot(it) },
        isFree = response.isFree,
        isWholeDaySlotHidden = response.isWholeDaySlotHidden,
        deliveryId = response.deliveryId,
        courierInfo = response.courierInfo,
        courierIconUrl = response.courierIconUrl,
        selected = false
    )
}
