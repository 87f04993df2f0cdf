/*
 * Describes a commodity buy option, where the icon URL and type string are always present while
 * the action, display texts and verified-user payment type may be null.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class CommodityBuyAction(
    val action: AppAction?,
    val iconUrl: String,
    val description: String?,
    val name: String?,
    val subheading: String?,
    val verifiedUserPaymentType: String?,
    val type: String,
)
