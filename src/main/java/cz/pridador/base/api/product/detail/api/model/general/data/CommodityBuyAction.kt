/*
 * Maps one buy-action response into an app model, turning raw action data into an AppAction and
 * numeric codes into enum values.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.toAppAction

import cz.pridador.base.utils.action.model.data.AppAction

data class CommodityBuyAction(
    val action: AppAction?,
    val iconUrl: String,
    val description: String?,
    val name: String?,
    val subheading: String?,
    val verifiedUserPaymentType: VerifiedUserPaymentType?,
    val type: BuyActionType
) {
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.CommodityBuyAction) : this(
        action = response.action?.toAppAction(),
        iconUrl = response.iconUrl,
        description = response.description,
        name = response.name,
        subheading = response.subheading,
        verifiedUserPaymentType = response.verifiedUserPaymentType?.let { paymentType ->
            VerifiedUserPaymentType.entries.find { it.type == paymentType }
        },
        type = BuyActionType.entries.find { it.type == response.type } ?: BuyActionType.UNKNOWN
    )
}
