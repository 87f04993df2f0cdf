/*
 * Serializable response value pairing a display label with an integer opening-hours type.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpeningHoursInterval(
    val label: String,
    val openingHoursType: Int
)
