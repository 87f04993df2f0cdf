/*
 * Converts the response model of the same name into app-level payment info; amounts stay
 * preformatted strings and paymentType stays a raw integer.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class VerifiedUserPaymentInfo(
    val commodityImageUrl: String?,
    val directPaymentAmount: String?,
    val restAmount: String?,
    val infoLinkAction: AppAction?,
    val delayedPaymentConditionsCheckAction: AppAction,
    val paymentType: Int
) {
    /**
     * infoLinkAction goes through a safe call, so a missing link stays null; the
     * delayed-conditions check action is always converted.
     */
    constructor(
        response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentInfo
    ) : this(
        commodityImageUrl = response.commodityImageUrl,
        directPaymentAmount = response.directPaymentAmount,
        restAmount = response.restAmount,
        infoLinkAction = response.infoLinkAction?.toAppAction(),
        delayedPaymentConditionsCheckAction = response.delayedPaymentConditionsCheckAction.toAppAction(),
        paymentType = response.paymentType
    )

    /**
     * Values that paymentType is compared against; any other integer from the response passes
     * through unchanged.
     */
    companion object {
        const val PAYMENT_TYPE_DELAYED = 0
        const val PAYMENT_TYPE_NEO = 1
    }
}
