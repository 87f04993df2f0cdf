/*
 * Immutable holder of localized texts and actions, where title, description and landing-page
 * action are required and all others nullable.
 */
package cz.pridador.base.lib.oblavel.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import app.resource.LocalizedText

data class OblaVelReferralItems(
    val title: LocalizedText,
    val description: LocalizedText,
    val referralLandingPageAction: AppAction,
    val referralBuyAction: AppAction?,
    val referralShareAction: AppAction?,
    val share: OblaVelReferralShare?,
    val availableCodesText: LocalizedText?,
)
