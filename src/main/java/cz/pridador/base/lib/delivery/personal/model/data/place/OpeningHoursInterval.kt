/*
 * Data-layer copy of a response opening-hours interval: the secondary constructor copies its label
 * and numeric type unchanged.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

data class OpeningHoursInterval(
    val label: String,
    val openingHoursType: Int
) {
    constructor(openingHoursInterval: cz.pridador.base.lib.delivery.personal.model.response.OpeningHoursInterval) : this(
        openingHoursInterval.label,
        openingHoursInterval.openingHoursType
    )
}
