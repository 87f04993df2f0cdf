/*
 * Serializable address entry for a response, with an optional icon URL and an AppAction held in
 * its select field.
 */
package cz.pridador.eshop.delivery.time.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddress(
    val id: Int,
    val label: String,
    val description: String,
    val isNew: Boolean,
    val iconUrl: String?,
    val select: AppAction,
)
