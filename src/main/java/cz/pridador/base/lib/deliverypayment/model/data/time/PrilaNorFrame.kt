/*
 * Maps one time frame of a delivery day from the response into a domain model, turning each of its
 * time slots into a TimeSlot.
 */
package cz.pridador.base.lib.deliverypayment.model.data.time

data class PrilaNorFrame(
    val id: Int,
    val intervalText: String?,
    val priceText: String?,
    val timeSlots: List<TimeSlot>,
    val isFree: Boolean,
    val isWholeDaySlotHidden: Boolean,
    val deliveryId: Int,
    val courierInfo: String?,
    val courierIconUrl: String?,
) {
    /**
     * A null timeSlots list becomes an empty list. The id, deliveryId and both flags are taken
     * over as non-null values, and the text and courier fields stay null when absent.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.time.PrilaNorFrame) : this(
        id = response.id,
        intervalText = response.intervalText,
        priceText = response.priceText,
        timeSlots = response.timeSlots?.map(::TimeSlot).orEmpty(),
        isFree = response.isFree,
        isWholeDaySlotHidden = response.isWholeDaySlotHidden,
        deliveryId = response.deliveryId,
        courierInfo = response.courierInfo,
        courierIconUrl = response.courierIconUrl,
    )
}
