/*
 * Maps a response buy action into a display model, converting its action to an AppAction and
 * matching its type fields against enum entries.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class CommodityBuyAction(
    val action: AppAction?,
    val iconUrl: String,
    val description: String?,
    val name: String?,
    val subheading: String?,
    val verifiedUserPaymentType: VerifiedUserPaymentType?,
    val type: BuyActionType
) {

    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.CommodityBuyAction) : this(
        action = response.action?.toAppAction(),
        iconUrl = response.iconUrl,
        description = response.description,
        name = response.name,
        subheading = response.subheading,
        verifiedUserPaymentType = response.verifiedUserPaymentType?.let { type ->
            VerifiedUserPaymentType.entries.firstOrNull {
                it.type == type
            }
        },
        type = BuyActionType.entries.firstOrNull {
            it.type == response.type
        } ?: BuyActionType.UNKNOWN
    )
}
