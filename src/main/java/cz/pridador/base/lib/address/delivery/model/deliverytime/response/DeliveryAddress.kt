/*
 * Holds one delivery address entry decoded with kotlinx.serialization, pairing its label,
 * description, new flag and optional icon URL with the AppAction kept under select.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddress
(
        val id: Int,
        val label: String,
        val description: String,
        val isNew: Boolean,
        val iconUrl: String?,
        val select: AppAction,
)
