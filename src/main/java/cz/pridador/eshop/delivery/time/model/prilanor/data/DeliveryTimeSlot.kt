package cz.pridador.eshop.delivery.time.model.prilanor.data

/**
 * Data object containing information about available delivery time slot.
 */
data class DeliveryTimeSlot(
    val id: Int,                // id of the time slot
    val intervalText: String?,  // text with info when is package being delivered
    val price: String,          // price of delivery
    val isSelected: Boolean,    // true if the time slot is selected, false otherwise
    val isFree: Boolean,        // true if price is free of charge, false otherwise
    val timeSlotType: Int,      // type of the time slot, e.g. TIME_SLOT_NO_EXPRESS_TYPE
    val courierInfo: String?,   // text with courier info
    val courierIconUrl: String? // url of the courier icon
) {
    /**
     * Construct data object from response object.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.prilanor.response.DeliveryTimeSlot) : this(
        id = response.id,
        intervalText = response.intervalText,
        price = response.price,
        isSelected = response.selected ?: false,
        isFree = response.isFree,
        timeSlotType = response.timeSlotType,
        courierInfo = response.courierInfo,
        courierIconUrl = response.courierIconUrl
    )

    /**
     * Only type 0 is named here, as TIME_SLOT_NO_EXPRESS_TYPE; any other timeSlotType value passes
     * through from the response unchecked. When the response omits selected, the secondary
     * constructor sets isSelected to false rather than null.
     */
    companion object {
        /**
         * Time slot type representing basic type of time slot.
         */
        const val TIME_SLOT_NO_EXPRESS_TYPE = 0
    }
}
