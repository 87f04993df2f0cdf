/*
 * Serializable model of one delivery address entry: its id, label and description texts, an isNew
 * flag, a nullable iconUrl and the AppAction held in select.
 */
package cz.pridador.base.lib.delivery.time.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddress(
    val id: Int,
    val label: String,
    val description: String,
    val isNew: Boolean,
    val iconUrl: String?,
    val select: AppAction
)
