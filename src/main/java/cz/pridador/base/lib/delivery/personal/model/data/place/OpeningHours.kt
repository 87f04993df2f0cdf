/*
 * Converts response opening hours into a display model by mapping each interval and turning the
 * numeric display type into an enum.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.lib.delivery.personal.model.response.OpeningHours as OpeningHoursResponse

class OpeningHours(
    val label: String?,
    val intervals: List<OpeningHoursInterval>,
    val note: String?,
    val displayType: OpeningHourType
) {

    /**
     * Builds one OpeningHoursInterval per response interval, keeping their order.
     */
    constructor(
        openingHours: OpeningHoursResponse
    ) : this(
        label = openingHours.label,
        intervals = openingHours.intervals.map { OpeningHoursInterval(it) },
        note = openingHours.note,
        displayType = when (openingHours.displayType) {
            // Code 1 maps to SPECIAL, while 0 and any unknown code become DEFAULT, so no value
            // fails.
            OPENING_TYPE_SPECIAL -> OpeningHourType.SPECIAL
            OPENING_TYPE_DEFAULT -> OpeningHourType.DEFAULT
            else -> OpeningHourType.DEFAULT
        }
    )

    enum class OpeningHourType {
        DEFAULT, SPECIAL
    }

    companion object {

        /**
         * Numeric display-type codes compared against the response field.
         */
        private const val OPENING_TYPE_DEFAULT = 0
        private const val OPENING_TYPE_SPECIAL = 1
    }
}
