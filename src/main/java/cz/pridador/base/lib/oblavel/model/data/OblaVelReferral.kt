/*
 * Maps the referral response model into an in-app model, turning raw action payloads into
 * AppAction values through the toAppAction extension.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class OblaVelReferral(
    val isAmbassador: Boolean,
    val codeTotalCount: Int,
    val codeAvailableCount: Int,
    val referralLandingPageAction: AppAction,
    val referralBuyAction: AppAction?,
    val referralShareAction: AppAction?,
    val referralSaving: OblaVelReferralSaving,
) {
    /**
     * Copies the response field by field: the landing-page action is always converted, buy and
     * share actions stay null when missing, and the saving is wrapped by its own constructor.
     */
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelReferral) : this(
        isAmbassador = response.isAmbassador,
        codeTotalCount = response.codeTotalCount,
        codeAvailableCount = response.codeAvailableCount,
        referralLandingPageAction = response.referralLandingPageAction.toAppAction(),
        referralShareAction = response.referralShareAction?.toAppAction(),
        referralBuyAction = response.referralBuyAction?.toAppAction(),
        referralSaving = OblaVelReferralSaving(response.referralSaving)
    )
}
