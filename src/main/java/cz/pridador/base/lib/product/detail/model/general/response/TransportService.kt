/*
 * Serializable response model for one transport option, in which only id and name are required, so
 * description, tip flag, prices and both actions may arrive null.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class TransportService(
    val id: Int,
    val name: String,
    val description: String?,
    val isTip: Boolean?,
    val price: String?,
    val originalPrice: String?,
    val infoAction: AppAction?,
    val buyAction: AppAction?
)
