/*
 * Groups the delayed-payment parameters with a localized action title and a formatted terms title.
 */
package cz.pridador.base.lib.detail.misc.model.data

import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import app.resource.LocalizedText
import app.richtext.TextFormat

data class DelayedPaymentInfo(
    val delayedPaymentParams: DelayedPaymentParams,
    val actionTitle: LocalizedText,
    val termsTitle: TextFormat,
)
