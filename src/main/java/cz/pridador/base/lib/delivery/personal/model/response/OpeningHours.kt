/*
 * Serializable opening hours: required interval list, optional label and note, integer display
 * type.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpeningHours(
    val label: String?,
    val intervals: List<OpeningHoursInterval>,
    val note: String?,
    val displayType: Int
)
