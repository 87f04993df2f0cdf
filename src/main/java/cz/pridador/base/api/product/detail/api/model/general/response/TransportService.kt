/*
 * Serializable transport option with id, name and nullable text, tip flag, prices held as strings,
 * and optional AppAction values for info and purchase.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class TransportService(
    val id: Int,
    val name: String,
    val description: String?,
    val isTip: Boolean?,
    val price: String?,
    val originalPrice: String?,
    val infoAction: AppAction?,
    val buyAction: AppAction?,
)
