/*
 * Holds one delivery time slot's id, interval text, price, courier text and icon URL, its selected
 * and free flags and a numeric type; the companion constant gives type zero.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.data

public data class DeliveryTimeSlot(
    val id: Int,
    val intervalText: String?,
    val price: String?,
    val isSelected: Boolean,
    val isFree: Boolean,
    val timeSlotType: Int,
    val courierInfo: String?,
    val courierIconUrl: String?,
) {

    public companion object {
        public const val TIME_SLOT_NO_EXPRESS_TYPE = 0
    }
}
