/*
 * Data model for a user verification screen: title, image, logo, a bank-ID action, physical-ID
 * actions and an information action, converted from AuthenticationFormResponse.
 */
package cz.pridador.base.lib.cart.summary.api.model.data

import appaction.toAppAction
import cz.pridador.base.lib.cart.summary.api.model.response.AuthenticationFormResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class UserVerificationFlows(
    val title: String?,
    val commodityImageUrl: String?,
    val logo: String?,
    val bankIdFlowAction: AppAction?,
    val physicalIdFlowActions: PhysicalIdActions?,
    val informationUrl: AppAction?
) {

    /**
     * Nullable parts stay null when the response lacks them; present actions go through
     * toAppAction, and physical-ID actions go through the PhysicalIdActions response constructor.
     */
    constructor(response: AuthenticationFormResponse) : this(
        response.title,
        response.commodityImageUrl,
        response.logo,
        response.bankIdFlowAction?.toAppAction(),
        response.physicalIdFlowActions?.let { PhysicalIdActions(it) },
        response.informationUrl?.toAppAction()
    )

    /**
     * Fixed strings: a verified-user URI, a segment matching that URI's host text, a return-path
     * key and a finale action name.
     */
    companion object {
        const val SCHEME_ALZA_VERIFIED_AGE = "exampleshop://verifieduser"
        const val PATH_SEGMENT_VERIFIED_USER = "verifieduser"
        const val FORM_RETURN_PATH = "returnPath"
        const val FINALE_ACTION_CROSS_SELL = "CrossSell"
    }
}
