/*
 * Bundles display-ready values for a failed payment; the body text and the action may be absent,
 * but the action label is always required.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.resource.model.data.Drawable
import app.resource.LocalizedText
import app.richtext.TextFormat

data class VerifiedUserPaymentFailedFormatted(
    val icon: Drawable,
    val title: LocalizedText,
    val text: TextFormat?,
    val actionText: LocalizedText,
    val action: AppAction?
)
