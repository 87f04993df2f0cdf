package cz.pridador.eshop.delivery.time.model.data

import cz.pridador.eshop.delivery.time.model.response.Time as TimeResponse

/**
 *    Data model for delivery list items
 *
 *    @property deliveryId  ID of delivery option
 *
 *    @property deliveryTimeFrameId ID of time frame option
 *
 *    @property deliveryTimeFrameSlotId ID of time frame slot option
 *
 *    @property iconUrl URL to get list item icon
 *
 *    @property label String label to be used as title for this option
 *
 *    @property timeInfo description for option
 *
 *    @property isDisabled becomes true if specific delivery option is disabled.
 *
 *    @property choiceType see [ChoiceType]
 *
 * */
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
     * Maps a server response one to one, except choiceType. The date is never set here, so it
     * stays null. An out-of-range choiceType throws IndexOutOfBoundsException, which fails the
     * whole mapping.
     */
    constructor(response: TimeResponse) : this(
        deliveryId = response.deliveryId,
        deliveryTimeFrameId = response.deliveryTimeFrameId,
        deliveryTimeFrameSlotId = response.deliveryTimeFrameSlotId,
        iconUrl = response.iconUrl,
        label = response.label,
        timeInfo = response.timeInfo,
        isDisabled = response.isDisabled,
        // choiceType in the response is the ordinal of ChoiceType
        choiceType = ChoiceType.values()[response.choiceType]
    )

    /**
     * The order of these constants is part of the wire format, because responses carry the
     * ordinal. For example, 2 means EXPRESS. Reordering or inserting a constant silently changes
     * what existing responses mean.
     */
    enum class ChoiceType {
        FULL_DAY,

        HALF_DAY,

        EXPRESS,

        HOUR
    }
}
