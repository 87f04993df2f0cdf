/*
 * Maps the response model of the same name into a data model used by the rest of the app.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class VerifiedUserPaymentConditions(
    val commodityImageUrl: String?,
    val alzaPremiumAction: AppAction
) {
    /**
     * Copies the image URL as is and converts the premium action with toAppAction.
     */
    constructor(
        response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentConditions
    ) : this(
        commodityImageUrl = response.commodityImageUrl,
        alzaPremiumAction = response.alzaPremiumAction.toAppAction()
    )
}
