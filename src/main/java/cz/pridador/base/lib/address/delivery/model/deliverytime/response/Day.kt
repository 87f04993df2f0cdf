/*
 * Serializable response model for one delivery day: its label, date string and list of times.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.response

import kotlinx.serialization.Serializable

@Serializable
data class Day(
    val label: String,
    val deliveryDate: String,
    val times: List<Time>
)
