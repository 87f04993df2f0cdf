/*
 * Models one delivery time choice, built directly or from a response whose fields copy across,
 * with the choice type decoded from an integer.
 */
package cz.pridador.base.lib.delivery.time.model.data

data class Time(
    val deliveryId: Int,
    val deliveryTimeFrameId: Int?,
    val deliveryTimeFrameSlotId: Int?,
    val iconUrl: String?,
    val label: String,
    val timeInfo: String,
    val isDisabled: Boolean,
    val choiceType: ChoiceType,
    val date: String? = null,
) {

    /**
     * date stays null here; index 2 gives EXPRESS, and an index outside 0..3 throws
     * IndexOutOfBoundsException.
     */
    constructor(response: cz.pridador.base.lib.delivery.time.model.response.Time) : this(
        deliveryId = response.deliveryId,
        deliveryTimeFrameId = response.deliveryTimeFrameId,
        deliveryTimeFrameSlotId = response.deliveryTimeFrameSlotId,
        iconUrl = response.iconUrl,
        label = response.label,
        timeInfo = response.timeInfo,
        isDisabled = response.isDisabled,
        // the response carries the choice type as an index into ChoiceType
        choiceType = ChoiceType.entries[response.choiceType],
    )

    /**
     * Entry order fixes those indices, so reordering entries changes how responses decode.
     */
    enum class ChoiceType {
        FULL_DAY,
        HALF_DAY,
        EXPRESS,
        HOUR
    }
}
