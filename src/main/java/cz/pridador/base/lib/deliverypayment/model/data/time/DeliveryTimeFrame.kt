/*
 * Maps one delivery day from the response into a domain model, turning each of its time frames
 * into a PrilaNorFrame.
 */
package cz.pridador.base.lib.deliverypayment.model.data.time

data class DeliveryTimeFrame(
    val id: Int,
    val dayText: String?,
    val day2Text: String?,
    val date: String?,
    val timeFrames: List<PrilaNorFrame>,
    val enable: Boolean?,
    val intervalText: String?,
) {
    /**
     * A missing timeFrames list becomes an empty list, while enable and the text fields stay
     * nullable as received.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.time.DeliveryTimeFrame) : this(
        id = response.id,
        dayText = response.dayText,
        day2Text = response.day2Text,
        date = response.date,
        timeFrames = response.timeFrames?.map(::PrilaNorFrame).orEmpty(),
        enable = response.enable,
        intervalText = response.intervalText,
    )
}
