/*
 * Holds one delivery time slot as an app-side data object, built from the response TimeSlot of the
 * same simple name.
 */
package cz.pridador.base.lib.deliverypayment.model.data.time

data class TimeSlot(
    val id: Int,
    val intervalText: String?,
    val price: String?,
    val isFree: Boolean,
    val timeSlotType: Int,
    val courierInfo: String?,
    val courierIconUrl: String?
) {

    /**
     * Copies every response value unchanged, so nullable text fields stay null when the response
     * has none.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.time.TimeSlot) : this(
        id = response.id,
        intervalText = response.intervalText,
        price = response.price,
        isFree = response.isFree,
        timeSlotType = response.timeSlotType,
        courierInfo = response.courierInfo,
        courierIconUrl = response.courierIconUrl
    )

}
