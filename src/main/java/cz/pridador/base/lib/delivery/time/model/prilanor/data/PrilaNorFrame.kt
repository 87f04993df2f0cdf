/*
 * Converts a delivery-frame response into a display model by rebuilding each response time slot as
 * a DeliveryTimeSlot and filling in defaults where the response leaves state missing.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.data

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
    val selected: Boolean,
) {
    /**
     * The frame itself always starts unselected whatever the response holds, while each slot's
     * selection follows its own flag, with a null flag read as false.
     */
    constructor(response: cz.pridador.base.lib.delivery.time.model.prilanor.response.PrilaNorFrame): this(
        id = response.id,
        intervalText = response.intervalText,
        price = response.price,
        timeSlots = response.timeSlots.map { deliveryTimeSlot ->
            DeliveryTimeSlot(
                id = deliveryTimeSlot.id,
                intervalText = deliveryTimeSlot.intervalText,
                // A blank slot price falls back to the frame price, but only when both the slot and the frame are free
                price = deliveryTimeSlot.price?.takeIf { it.isNotBlank() }
                    ?: response.price.takeIf {
                        // For example, a slot priced " " that is free under a frame that is not
                        // free gets a null price, and the result is also null when the frame price
                        // is null.
                        deliveryTimeSlot.isFree && response.isFree
                    },
                isSelected = deliveryTimeSlot.selected ?: false,
                isFree = deliveryTimeSlot.isFree,
                timeSlotType = deliveryTimeSlot.timeSlotType,
                courierInfo = deliveryTimeSlot.courierInfo,
                courierIconUrl = deliveryTimeSlot.courierIconUrl,
            )
        },
        isFree = response.isFree,
        isWholeDaySlotHidden = response.isWholeDaySlotHidden,
        deliveryId = response.deliveryId,
        courierInfo = response.courierInfo,
        courierIconUrl = response.courierIconUrl,
        selected = false,
    )
}
