/*
 * Holds one delivery day, built from the response type of the same name. Its instant is turned
 * into a local calendar date, and each of its time frames is wrapped in a PrilaNorFrame.
 */
package cz.pridador.eshop.delivery.time.model.prilanor.data

import dateconversion.DateConverter
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.LocalDate

data class DeliveryTimeFrame(
    val id: Int,
    val dayText: String?,
    val dayDescription: String?,
    val date: LocalDate,
    val timeFrames: List<PrilaNorFrame>?,
    val enabled: Boolean,
    val intervalText: String?,
    val selected: Boolean = false
) {
    /**
     * A missing enabled flag counts as true, and day2Text becomes dayDescription. The instant from
     * DateConverter is read in the system's current default time zone, so the same instant can
     * give a different date on another zone setting. selected always starts false.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.prilanor.response.DeliveryTimeFrame) : this(
        id = response.id,
        dayText = response.dayText,
        dayDescription = response.day2Text,
        date = DateConverter.toDateInstant(response.date).toLocalDateTime(TimeZone.currentSystemDefault()).date,
        timeFrames = response.timeFrames?.map { PrilaNorFrame(it) },
        enabled = response.enabled ?: true,
        intervalText = response.intervalText,
        selected = false
    )
}
