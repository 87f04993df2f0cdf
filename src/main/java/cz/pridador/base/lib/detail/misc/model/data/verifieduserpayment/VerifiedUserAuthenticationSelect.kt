/*
 * Model of the choice of authentication flow, built from the response type of the same name.
 * Nested actions are converted to AppAction, and text fields pass through as they are.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class VerifiedUserAuthenticationSelect(
    val title: String?,
    val commodityImageUrl: String?,
    val logo: String?,
    val bankIdFlowAction: AppAction?,
    val physicalIdFlowActions: PhysicalIdActions?,
    val informationUrl: AppAction
) {

    /**
     * A null bankIdFlowAction or physicalIdFlowActions stays null because of the safe calls.
     * informationUrl is converted with no null check and must yield a non-null AppAction.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserAuthenticationSelect) : this(
        response.title,
        response.commodityImageUrl,
        response.logo,
        response.bankIdFlowAction?.let { it.toAppAction() },
        response.physicalIdFlowActions?.let { PhysicalIdActions(it) },
        response.informationUrl.toAppAction()
    )

    /**
     * String constants for callers; nothing in this class reads them.
     */
    companion object {
        const val FINALE_ACTION_CROSS_SELL = "CrossSell"
        const val FORM_RETURN_PATH = "returnPath"
    }
}
