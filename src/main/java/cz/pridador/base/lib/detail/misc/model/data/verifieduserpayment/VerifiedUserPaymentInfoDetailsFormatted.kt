/*
 * Gathers display-ready values for payment info details; the info link and description texts are
 * optional, while the continue action and its label are required, alongside the user conditions.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.resource.model.data.Drawable
import app.resource.LocalizedText

data class VerifiedUserPaymentInfoDetailsFormatted(
    val commodityImageUrl: String?,
    val title: LocalizedText,
    val logo: Drawable,
    val infoLinkAction: AppAction?,
    val infoDescriptionTitle: LocalizedText?,
    val infoDescription: LocalizedText?,
    val continueAction: AppAction,
    val continueText: LocalizedText,
    val userConditions: List<VerifiedUserCondition>
)
