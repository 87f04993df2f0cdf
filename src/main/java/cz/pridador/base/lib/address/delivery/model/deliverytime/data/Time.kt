/*
 * Models one selectable delivery time, built either directly or from the response Time, whose
 * numeric choice type is mapped onto ChoiceType.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

import cz.pridador.base.lib.address.delivery.model.deliverytime.response.Time as TimeResponse

data class Time(
    val deliveryId: Int,
    val deliveryTimeFrameId: Int?,
    val deliveryTimeFrameSlotId: Int?,
    val iconUrl: String?,
    val label: String,
    val timeInfo: String,
    val isDisabled: Boolean,
    val choiceType: ChoiceType,
    val date: String? = null
) {

    /**
     * The response gives no date, so date keeps its null default here.
     */
    constructor(response: TimeResponse) : this(
        deliveryId = response.deliveryId,
        deliveryTimeFrameId = response.deliveryTimeFrameId,
        deliveryTimeFrameSlotId = response.deliveryTimeFrameSlotId,
        iconUrl = response.iconUrl,
        label = response.label,
        timeInfo = response.timeInfo,
        isDisabled = response.isDisabled,
        // The response carries the choice type as an index into the entries
        choiceType = ChoiceType.entries[response.choiceType]
    )

    /**
     * Entry order is the mapping: index 0 gives FULL_DAY and 3 gives HOUR, any other index throws
     * IndexOutOfBoundsException, and reordering entries changes decoding.
     */
    enum class ChoiceType {
        FULL_DAY,
        HALF_DAY,
        EXPRESS,
        HOUR
    }
}
